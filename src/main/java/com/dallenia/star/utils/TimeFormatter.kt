/*
 * Formats a millisecond count as minutes and seconds; values at or below zero give 00:00.
 */
package com.dallenia.star.utils

import java.util.Locale

object TimeFormatter {
    /** Remaining time as "mm:ss", whole seconds truncated: 59,999 ms gives "00:59". */
    fun formatMillis(millis: Long): CharSequence {
        val seconds = if (millis > 0) millis / 1000 else 0
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
