/*
 * Checks the real-name dialog's input rules. An empty name, an empty number, or a number one
 * character short each shows a toast and leaves the dialog open. An 18-character number ending in
 * X reaches the listener and closes the dialog.
 */
package com.dallenia.star.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dallenia.star.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdCardDialogTest {
    @Test
    fun refusalsStayOpenAndAcceptedReachesListener() {
        val dialog = IdCardDialog.Builder().create(Robolectric.buildActivity(Activity::class.java).setup().get())
        val received = mutableListOf<String>()
        dialog.listener = object : IdCardDialog.OnConfirmListener {
            override fun onConfirm(name: String, idNumber: String) {
                received += "$name/$idNumber"
            }
        }
        dialog.show()
        ShadowLooper.idleMainLooper()
        val name = dialog.findViewById<EditText>(R.id.et_name)
        val id = dialog.findViewById<EditText>(R.id.et_id)
        val ok = dialog.findViewById<View>(R.id.tv_ok)
        // Either empty field gives the same toast, and a 17-character number gives a different
        // one. The dialog stays up in every case.
        listOf(Triple("", "110101199001011234", "请输入姓名和身份证号"),
            Triple("Li Lei", "", "请输入姓名和身份证号"),
            Triple("Li Lei", "11010119900101123", "请输入正确的身份证号")).forEach { (n, i, toast) ->
            name.setText(n)
            id.setText(i)
            ok.performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
        }
        // None of the refused tries called the listener.
        assertTrue(received.isEmpty())
        // The name from the last round is still in its field, so only the number changes.
        id.setText("11010119900101123X")
        ok.performClick()
        assertEquals(listOf("Li Lei/11010119900101123X"), received)
        assertFalse(dialog.isShowing)
    }
}
