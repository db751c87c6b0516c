/*
 * Checks PrizeDialog's text for each prize id and the accept button's freeze. An id the dialog
 * does not know falls back to the app's error string. Clicks during a freeze keep the dialog open
 * and a click after it closes the dialog, but a freeze set while paused does not run out with
 * time.
 */
package com.dallenia.star.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dallenia.star.R
import com.dallenia.star.prize.bean.PrizeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrizeDialogTest {
    private fun shown(): PrizeDialog =
        PrizeDialog.Builder().create(Robolectric.buildActivity(Activity::class.java).setup().get()).apply {
            show()
            ShadowLooper.idleMainLooper()
        }

    @Test
    fun fixedPrizesAndUnknownIdShowTheirTexts() {
        val dialog = shown()
        val prize = dialog.findViewById<TextView>(R.id.tv_prize)
        // Ids 2, 3 and 4 have fixed texts, while 7 is outside them and shows the error string. The
        // second PrizeResult value is the same in every case.
        mapOf(2 to "红包翻倍X3", 3 to "微信1元", 4 to "微信0.3元", 7 to dialog.context.getString(R.string.error_toast_error))
            .forEach { (id, text) ->
                dialog.setPrizeResult(PrizeResult(id, 70))
                assertEquals(text, prize.text.toString())
            }
    }

    @Test
    fun frozenClickKeepsDialogAndPausedClickRestartsFreeze() {
        val dialog = shown()
        val accept = dialog.findViewById<View>(R.id.tv_accept)
        dialog.freezeFor(2000, true)
        accept.performClick()
        assertTrue(dialog.isShowing)
        // Two seconds of looper time match the freeze exactly, so the next click closes the
        // dialog.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        accept.performClick()
        assertFalse(dialog.isShowing)

        val paused = shown()
        val pausedAccept = paused.findViewById<View>(R.id.tv_accept)
        paused.markPaused(true)
        paused.freezeFor(2000, true)
        // Five seconds pass, more than the 2000 ms freeze, yet the next clicks still leave the
        // dialog open.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS)
        pausedAccept.performClick()
        pausedAccept.performClick()
        assertTrue(paused.isShowing)
        // Two more seconds after those clicks end the freeze, so the third click closes the
        // dialog.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        pausedAccept.performClick()
        assertFalse(paused.isShowing)
    }
}
