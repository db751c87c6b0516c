/*
 * Pins formatAmount for amounts in hundredths: it shows one decimal place, cut off rather than
 * rounded, and drops the decimal when that decimal is zero.
 */
package com.dallenia.star.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {
    @Test
    fun hundredthsShowOneDecimalRoundedDownOrWholeUnits() {
        // For example, 1299 must give "12.9" and not "13", 1200 gives "12", and -150 gives "-1.5".
        val shown = listOf(1234L, 1200L, 1270L, 1299L, 30L, 0L, -150L).map { AmountFormatter.formatAmount(it) }
        assertEquals(listOf("12.3", "12", "12.7", "12.9", "0.3", "0", "-1.5"), shown)
    }
}
