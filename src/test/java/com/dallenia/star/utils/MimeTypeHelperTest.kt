/*
 * Checks that guessMimeType falls back to its own extension table when the platform map knows
 * nothing. The fallback must ignore the query, the fragment and letter case, and must give null
 * for an unknown or missing extension.
 */
package com.dallenia.star.utils

import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MimeTypeHelperTest {
    @Test
    fun fallsBackWhenThePlatformMapLacksTheType() {
        // Emptying the shadow MimeTypeMap leaves only the helper's fallback able to answer.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings()
        assertEquals("application/javascript", MimeTypeHelper.guessMimeType("https://cdn.example.com/js/app.min.js?v=2#top"))
        assertEquals("image/jpg", MimeTypeHelper.guessMimeType("https://cdn.example.com/IMG/a.JPG"))
        assertNull(MimeTypeHelper.guessMimeType("https://cdn.example.com/font.woff2"))
        assertNull(MimeTypeHelper.guessMimeType("https://cdn.example.com/page"))
    }
}
