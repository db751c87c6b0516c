/*
 * Stores in the inherited field a what source.c returns for a four-byte buffer aimed at the
 * sh_offset slot of section header index, in the byte order header.a picks.
 */
package com.kwad.a.kwai;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class i extends c_2.d_2 {
  /**
   * Reads the ELF32 section header at index: the table starts at header.d and each entry is
   * header.g bytes; sh_offset is byte 16 of the entry.
   */
  public i(f_2 source, c_2.b header, int index) throws IOException {
    ByteBuffer ib = ByteBuffer.allocate(4);
    ib.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // The (long) cast makes the product long before the sum; e.g. header.d 1000, header.g 40,
    // index 3 gives 1000 + 120 + 16 = 1136.
    this.a = source.c(ib, header.d + (long) index * header.g + 16);
  }
}
