/*
 * Checks that a CommonDialog built with both buttons dismisses on either click and reports each
 * click twice. The button's own listener runs first, then the callback, with true for confirm and
 * false for cancel.
 */
package com.dallenia.star.baselib.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dallenia.star.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {
    @Test
    fun callbackReportsConfirmOrCancel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // A fresh dialog is built for each button, so each round starts with a showing dialog and
        // adds exactly two events.
        for (button in listOf(R.id.tv_confirm, R.id.tv_cancel)) {
            val dialog = CommonDialog.CommonBuilder().setTitle("Title").setContent("Content")
                .setConfirm("Yes", View.OnClickListener { events += "confirm" })
                .setCancel("No", View.OnClickListener { events += "cancel" })
                .setCallback { events += "result $it" }
                .create(activity)
            dialog.show()
            ShadowLooper.idleMainLooper()
            assertEquals("Yes", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
            dialog.findViewById<View>(button).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
        }
        // The order shows that the click listener runs before the callback in each round.
        assertEquals(listOf("confirm", "result true", "cancel", "result false"), events)
    }
}
