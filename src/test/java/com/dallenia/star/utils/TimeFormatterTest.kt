package com.dallenia.star.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeFormatterTest {
    @Test
    fun countdownShowsWholeMinutesAndSeconds() {
        val shown = listOf(300_000L, 59_999L, 999L, -1L).map { TimeFormatter.formatMillis(it).toString() }
        assertEquals(listOf("05:00", "00:59", "00:00", "00:00"), shown)
    }
}
