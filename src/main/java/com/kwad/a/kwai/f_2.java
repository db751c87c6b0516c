/*
 * Reads at absolute offsets with FileChannel's positional read, which leaves the channel position
 * alone. The caller's buffer sets the byte order, and masking widens the result, so a word of all
 * ones returns 4294967295 rather than -1.
 */
package com.kwad.a.kwai;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned words and half-words at offsets in a file, in the byte order of the buffer it is
 * given.
 */
public class f_2 {
  private final FileChannel a;

  public f_2(FileChannel channel) {
    this.a = channel;
  }

  /** The 4-byte word at offset. */
  public long c(ByteBuffer buffer, long offset) throws IOException {
    e(buffer, offset, 4);
    return buffer.getInt() & 0xFFFFFFFFL;
  }

  /** The 2-byte half-word at offset. */
  public int d(ByteBuffer buffer, long offset) throws IOException {
    e(buffer, offset, 2);
    return buffer.getShort() & 0xFFFF;
  }

  private void e(ByteBuffer buffer, long offset, int length) throws IOException {
    buffer.position(0);
    // The limit makes only length bytes be read, so the buffer needs at least that capacity.
    buffer.limit(length);
    while (buffer.hasRemaining()) {
      // Adding position continues a short read where it stopped; reaching end of file before
      // length bytes throws.
      if (a.read(buffer, offset + buffer.position()) < 0) {
        throw new EOFException();
      }
    }
    buffer.position(0);
  }
}
