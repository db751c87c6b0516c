/*
 * Builds a c_2.a from two 4-byte words at offset + index * 8L, in the header's byte order. For
 * example, index 3 at offset 0x100 reads the tag at 0x118 and the value at 0x11C.
 */
package com.kwad.a.kwai;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class a extends c_2.a {
  /**
   * Reads entry index of the ELF32 dynamic table at offset: 8 bytes each, the tag then the value.
   */
  public a(f_2 source, c_2.b header, long offset, int index) throws IOException {
    ByteBuffer ib = ByteBuffer.allocate(4);
    ib.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    long entry = offset + index * 8L;
    this.a = source.c(ib, entry);
    this.b = source.c(ib, entry + 4);
  }
}
