/*
 * Reads one table entry from source at the position given by header fields c and e, in the
 * header's byte order, into fields a through d.
 */
package com.kwad.a.kwai;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class g extends c_2.c_3 {
  public g(f_2 source, c_2.b header, long index) throws IOException {
    ByteBuffer ib = ByteBuffer.allocate(4);
    ib.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // entry position: table offset plus index times entry size
    long offset = header.c + index * header.e;
    this.a = source.c(ib, offset);
    this.b = source.c(ib, offset + 4);
    this.c = source.c(ib, offset + 8);
    // d is read 20 bytes in, so the bytes from offset + 12 to offset + 19 are skipped.
    this.d = source.c(ib, offset + 12 + 8);
  }
}
