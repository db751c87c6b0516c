/*
 * Tests the wallet screen against the fake backend. The server's withdraw options must be listed
 * as rows. A chosen withdrawal must show its answer and the new balance. The timed pack's confirm
 * button must work only once its countdown reaches zero, and it must then require a real-name
 * check before paying a big lottery reward. openWallet builds WalletActivity and waits for the
 * first recycler row, and text reads a TextView's text as a string.
 */
package com.dallenia.star.ui.page

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.dialog.SuperResultDialog
import com.dallenia.star.dialog.WithdrawDialog
import com.dallenia.star.dialog.WithdrawDialog2
import com.dallenia.star.user.request.ChatRequest
import com.dallenia.star.utils.AmountFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login("wallet-device")
        // Toasts from earlier tests are cleared, so getLatestToast reflects only this test.
        ShadowToast.reset()
    }

    private fun openWallet(): WalletActivity {
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        TestSupport.idleUntil(message = "withdraw rows") { recycler.childCount > 0 }
        return activity
    }

    private fun text(activity: WalletActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun optionsFromServerShowAsRows() {
        val activity = openWallet()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        val shown = (0 until recycler.childCount).map {
            val row = recycler.getChildAt(it)
            row.findViewById<TextView>(R.id.tv_cash).text.toString() + " " + row.findViewById<TextView>(R.id.tv_desc).text
        }
        // Each row reads as its amount, a space, then its description, in the order the recycler
        // lays them out.
        assertEquals(listOf("0.3 New users, once", "1 Anytime", "5 Anytime", "20 Anytime"), shown)
    }

    @Test
    fun withdrawSendsChosenAmountAndShowsAnswer() {
        // Amounts are in hundredths, so a balance of 100 must show as "1", in the same way that
        // formatAmount(1200) gives "12".
        TestSupport.backend.setBalance("wallet-device", 100)
        val activity = openWallet()
        TestSupport.idleUntil(message = "balance") { text(activity, R.id.tv_balance) == "1" }
        // Row 1 is the "1 Anytime" option, which the balance of 1 covers in full, so the answer
        // reads 1.00 and the balance drops to "0".
        activity.findViewById<RecyclerView>(R.id.recycler).getChildAt(1).performClick()
        activity.findViewById<TextView>(R.id.tv_ok).performClick()
        TestSupport.idleUntil(message = "withdraw answer") { ShadowDialog.getLatestDialog() is WithdrawDialog2 }
        val answer = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals("Withdrawal of 1.00 submitted", answer)
        TestSupport.idleUntil(message = "balance after withdraw") { text(activity, R.id.tv_balance) == "0" }
    }

    @Test
    fun packConfirmsOnlyAfterCountdownAndShowsBigLottery() {
        val activity = openWallet()
        activity.findViewById<View>(R.id.timer_view).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        TestSupport.idleUntil { true }
        val ok = dialog.findViewById<TextView>(R.id.tv_ok)
        // Before the countdown ends, OK must keep the dialog open and only show a toast.
        ok.performClick()
        assertTrue(dialog.isShowing)
        assertNotNull(ShadowToast.getLatestToast())

        // Five minutes of main-looper time runs the countdown down to 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals("00:00", dialog.findViewById<TextView>(R.id.tv_times).text.toString())
        // Clearing the toasts means the next toast can only be the backend's answer.
        ShadowToast.reset()
        ok.performClick()
        assertFalse(dialog.isShowing)
        // The backend first asks for a real-name check: its message is shown, no reward.
        TestSupport.idleUntil(message = "real-name answer") { ShadowToast.getLatestToast() != null }
        assertEquals("Real-name verification required", ShadowToast.getTextOfLatestToast())
        // The dialog has closed but is still the latest dialog, so no reward dialog was opened.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        // Passing the real-name check on the backend is what lets the second attempt pay out.
        assertTrue(runBlocking { ChatRequest().requestCM("Li Lei", "11010519491231002X") }!!.valid())
        activity.findViewById<View>(R.id.timer_view).performClick()
        val again = ShadowDialog.getLatestDialog() as WithdrawDialog
        TestSupport.idleUntil { true }
        again.findViewById<TextView>(R.id.tv_ok).performClick()
        TestSupport.idleUntil(message = "big lottery result") { ShadowDialog.getLatestDialog() is SuperResultDialog }
        // The reward is shown as "+N", so the prefix is removed and the rest parsed as a whole
        // number.
        val money = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cash).text.toString().removePrefix("+").toLong()
        // The balance must equal the reward alone, formatted the same way, because it was zero
        // before.
        TestSupport.idleUntil(message = "balance") { text(activity, R.id.tv_balance) == AmountFormatter.formatAmount(money) }
        // 100 / 6 is 16 in integer division, which is one step of six on the progress bar.
        assertEquals(100 / 6, activity.findViewById<ProgressBar>(R.id.progress).progress)
    }
}
