/*
 * Builds an ELF32 image in memory (a 52-byte file header followed by two 32-byte program headers),
 * writes it to a temp file in each byte order, and checks the values that d_2 over that file's
 * channel gives back. The big-endian flag passed to d_2 always matches the order the bytes were
 * written in. Fields the assertions do not read are still filled, so a reader looking at the wrong
 * offset gets a wrong number instead of a lucky zero.
 */
package com.kwad.a.kwai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ElfHeaderTest {

    /** An ELF32 header (every field set, so a wrong offset shows) and two program headers. */
    private fun elf(order: ByteOrder): ByteArray {
        // 116 bytes: the ELF32 file header is 52 bytes, and the program headers start right after
        // it (offset 52, written at 28) with 32 bytes each.
        val b = ByteBuffer.allocate(52 + 2 * 32).order(order)
        fun half(at: Int, v: Int) = b.putShort(at, v.toShort())
        // Offsets follow the ELF32 layout: type 3 at 16, machine 40 at 18, version, entry,
        // program-header offset 52 at 28, and section-header offset 0x9000 at 32.
        half(16, 3); half(18, 40); b.putInt(20, 1); b.putInt(24, 0x1234); b.putInt(28, 52); b.putInt(32, 0x9000)
        b.putInt(36, 0x5000000); half(40, 52); half(42, 32); half(44, 2); half(46, 40); half(48, 7); half(50, 6)
        intArrayOf(6, 52, 0x34, 0x34, 64, 64, 4, 4).forEachIndexed { i, v -> b.putInt(52 + 4 * i, v) }
        // The second entry starts at 84 (52 + 32). Its vaddr has the top bit set, so the expected
        // 0x80001000L only holds if the 32-bit value is read as unsigned. Sign extension would
        // give a negative Long. Its paddr 0x11 and filesz 0x22 differ from memsz 0x2000, so
        // reading the wrong word shows.
        intArrayOf(1, 0, 0x80001000.toInt(), 0x11, 0x22, 0x2000, 5, 0x1000).forEachIndexed { i, v -> b.putInt(84 + 4 * i, v) }
        return b.array()
    }

    @Test
    fun readsHeaderAndProgramHeadersInEitherByteOrder() {
        for (bigEndian in listOf(true, false)) {
            val file = File.createTempFile("elf", ".so")
            file.writeBytes(elf(if (bigEndian) ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN))
            RandomAccessFile(file, "r").channel.use { channel ->
                val header = d_2(bigEndian, f_2(channel))
                // The expected values are, in order, the halves and words written at 16, 28, 32,
                // 42, 44, 46, 48 and 50.
                assertEquals(listOf(3L, 52L, 0x9000L, 32L, 2L, 40L, 7L, 6L), listOf(header.b.toLong(), header.c, header.d,
                        header.e.toLong(), header.f.toLong(), header.g.toLong(), header.h.toLong(), header.i.toLong()))
                val entries = (0 until header.f).map { header.a(it.toLong()) }.map { listOf(it.a, it.b, it.c, it.d) }
                assertEquals(listOf(listOf(6L, 52L, 0x34L, 64L), listOf(1L, 0L, 0x80001000L, 0x2000L)), entries)
            }
            file.delete()
        }
    }
}
