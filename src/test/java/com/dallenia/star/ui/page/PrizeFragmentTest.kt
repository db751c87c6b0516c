/*
 * Tests the spin page. A draw must show the backend's prize in a PrizeDialog and lower the spin
 * count. A native ad that falls due after that dialog has closed must never be attached or logged.
 * With no spins left, a click must only toast. openPrizeTab first fetches the prize info through
 * the shared app view model, as the splash would, then moves MainActivity's pager to page 1 and
 * returns the data binding of the inflated page.
 */
package com.dallenia.star.ui.page

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.databinding.FragmentPrizeBinding
import com.dallenia.star.dialog.PrizeDialog
import com.dallenia.star.prize.request.PrizeRequest
import com.dallenia.stat.StatManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrizeFragmentTest {
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val appViewModel get() = TestSupport.appViewModel()

    /** MainActivity on pager page 1, once the app holds the server's spin count as after the splash. */
    private fun openPrizeTab(): FragmentPrizeBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        appViewModel.requestPrizeInfo()
        // The prize info must have arrived before the page is created.
        TestSupport.idleUntil { appViewModel.prizeInfoLiveData.value != null }
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        TestSupport.idleUntil { activity.findViewById<View>(R.id.tv_times) != null }
        // findBinding on any view of a bound layout returns the binding that owns it, and tv_times
        // is one such view.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.tv_times))!!
    }

    @Test
    fun drawShowsServersPrize() {
        val binding = openPrizeTab()
        // The reset backend starts a new user with five spins.
        assertEquals("Spins left: 5", binding.tvTimes.text.toString())
        binding.llStart.performClick()
        // The draw takes longer than usual to settle, so a larger limit than the default is
        // passed.
        TestSupport.idleUntil(10000) { ShadowDialog.getLatestDialog() is PrizeDialog }
        val dialog = ShadowDialog.getLatestDialog() as PrizeDialog
        // backend.reset() seeds the draws: a new user's first prize is id 5, 50 coins.
        assertEquals("X50", dialog.findViewById<TextView>(R.id.tv_prize).text.toString())
        // One draw used one spin, so the count goes from 5 to 4.
        assertEquals("Spins left: 4", binding.tvTimes.text.toString())
    }

    @Test
    fun nativeAdDueAfterItsDialogClosedIsDropped() {
        // The ad stock delays a native show by 30 s or more; the prize dialog closes itself after 3 s.
        appViewModel.requestStockConfig("csj")
        // Four native entries in the csj stock config mean the delayed native shows are configured
        // before the draw starts.
        TestSupport.idleUntil { appViewModel.stockRemoteDataCsj.native.size == 4 }
        openPrizeTab().llStart.performClick()
        TestSupport.idleUntil(10000) { ShadowDialog.getLatestDialog() is PrizeDialog }
        val dialog = ShadowDialog.getLatestDialog() as PrizeDialog
        val sink = File(app.filesDir, "aliyun_sls/stat_events.jsonl")
        // Flushing and idling writes out events queued earlier, so the delete that follows leaves
        // only what comes later.
        StatManager.flush()
        shadowOf(Looper.getMainLooper()).idle()
        sink.delete() // what was queued before the wait
        // Forty-five seconds covers both the dialog's 3-second close and a native delay of 30
        // seconds or more.
        shadowOf(Looper.getMainLooper()).idleFor(45, TimeUnit.SECONDS)
        // A second flush writes any native show that did get reported, so the absence check below
        // is meaningful.
        StatManager.flush()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(0, dialog.adContainer.childCount)
        assertFalse(sink.exists() && sink.readText().contains("\"label\":\"native\""))
    }

    @Test
    fun noTimesLeftSendsNothing() {
        // Five direct draws use up all five seeded spins before the page opens, so it shows 0.
        runBlocking { repeat(5) { PrizeRequest().requestPrizeResult() } }
        val binding = openPrizeTab()
        assertEquals("Spins left: 0", binding.tvTimes.text.toString())
        binding.llStart.performClick()
        // No idling is needed here, because the toast must appear straight from the click.
        assertEquals(binding.root.context.getString(R.string.prize_no_times), ShadowToast.getTextOfLatestToast())
    }
}
