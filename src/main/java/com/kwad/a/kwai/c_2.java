/*
 * Declares the records an ELF parser fills. b stands for the file header and also reads the other
 * records through three a overloads told apart by their parameters: (long, int) for a dynamic
 * entry, long for a program header and int for a section header. Unsigned 32-bit words from f_2.c
 * are kept in long fields, so they don't turn negative.
 */
package com.kwad.a.kwai;

import java.io.IOException;

/**
 * An ELF file's parts as read by the parser: header, program header, section header and dynamic
 * entry.
 */
public interface c_2 {
  /** Dynamic entry: a tag, b value. */
  abstract class a {
    public long a;
    public long b;
  }

  /**
   * File header: a big-endian, b type, c program-header offset, d section-header offset, e
   * program-header entry size, f program-header count, g section-header entry size, h
   * section-header count, i index of the section-name table.
   */
  abstract class b {
    public boolean a;
    public int b;
    public long c;
    public long d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;

    public abstract a a(long offset, int index) throws IOException;

    public abstract c_3 a(long index) throws IOException;

    public abstract d_2 a(int index) throws IOException;
  }

  /** Program header: a type, b file offset, c virtual address, d size in memory. */
  abstract class c_3 {
    public long a;
    public long b;
    public long c;
    public long d;
  }

  /** Section header: a file offset of the section. */
  abstract class d_2 {
    public long a;
  }
}
