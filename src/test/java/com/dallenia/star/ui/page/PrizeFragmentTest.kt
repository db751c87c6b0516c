package com.dallenia.star.ui.page

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.common.data.AppViewModel
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.databinding.FragmentPrizeBinding
import com.dallenia.star.dialog.PrizeDialog
import com.dallenia.star.prize.request.PrizeRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrizeFragmentTest {
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login()
    }

    /** MainActivity on pager page 1, once the app holds the server's spin count as after the splash. */
    private fun openPrizeTab(): FragmentPrizeBinding {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val appViewModel = ViewModelProvider(app as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(AppViewModel::class.java)
        appViewModel.requestPrizeInfo()
        TestSupport.idleUntil { appViewModel.prizeInfoLiveData.value != null }
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        TestSupport.idleUntil { activity.findViewById<View>(R.id.tv_times) != null }
        return DataBindingUtil.findBinding(activity.findViewById(R.id.tv_times))!!
    }

    @Test
    fun drawShowsServersPrize() {
        val binding = openPrizeTab()
        assertEquals("Spins left: 5", binding.tvTimes.text.toString())
        binding.llStart.performClick()
        TestSupport.idleUntil(10000) { ShadowDialog.getLatestDialog() is PrizeDialog }
        val dialog = ShadowDialog.getLatestDialog() as PrizeDialog
        // backend.reset() seeds the draws: a new user's first prize is id 5, 50 coins.
        assertEquals("X50", dialog.findViewById<TextView>(R.id.tv_prize).text.toString())
        assertEquals("Spins left: 4", binding.tvTimes.text.toString())
    }

    @Test
    fun noTimesLeftSendsNothing() {
        runBlocking { repeat(5) { PrizeRequest().requestPrizeResult() } }
        val binding = openPrizeTab()
        assertEquals("Spins left: 0", binding.tvTimes.text.toString())
        binding.llStart.performClick()
        assertEquals(binding.root.context.getString(R.string.prize_no_times), ShadowToast.getTextOfLatestToast())
    }
}
