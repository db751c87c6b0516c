/*
 * Reads a fixed set of header values from source on construction, in the byte order chosen by
 * bigEndian, into inherited fields a through i. The three a overloads build related record
 * objects, passing source and this header so each reads with the same byte order and offsets.
 */
package com.kwad.a.kwai;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class d_2 extends c_2.b {
  private final f_2 j;

  public d_2(boolean bigEndian, f_2 source)
      throws IOException {
    this.a = bigEndian;
    this.j = source;

    ByteBuffer ib = ByteBuffer.allocate(4);
    ib.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    this.b = source.d(ib, 16L);
    this.c = source.c(ib, 28L);
    this.d = source.c(ib, 32L);
    this.e = source.d(ib, 42L);
    this.f = source.d(ib, 44L);
    this.g = source.d(ib, 46L);
    this.h = source.d(ib, 48L);
    this.i = source.d(ib, 50L);
  }

  @Override
  public c_2.a a(long offset, int size) throws IOException {
    return new a(j, this, offset, size);
  }

  @Override
  public c_2.c_3 a(long index) throws IOException {
    return new g(j, this, index);
  }

  @Override
  public c_2.d_2 a(int strtabIdx) throws IOException {
    return new i(j, this, strtabIdx);
  }
}
