/*
 * Tests the interstitial on a returning user's splash, with every stat event recorded in order by
 * a StatReporter registered in setUp. One test checks that a request to show before the ad has
 * loaded is reported as such, and that the ad is shown once the load ends. The other checks that a
 * cap from the backend's report blocks the next show and reports show_max with its type and space.
 */
package com.dallenia.star.ui.page

import com.dallenia.star.TestSupport
import com.dallenia.star.splash.SplashActivity
import com.dallenia.stat.StatConfigCallback
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager
import com.dallenia.stat.StatReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseLanguageActivityTest {
    private val events = mutableListOf<Pair<String, StatEntity?>>()

    @Before
    fun setUp() {
        TestSupport.backend.reset()
        // shouldReport returns true, so every event id reaches the list together with its entity.
        StatManager.initialize(listOf(object : StatReporter {
            override fun reportEvent(eventId: String, entity: StatEntity?, map: HashMap<String, String>?) {
                events += eventId to entity
            }
            override fun setCommonParam(key: String, value: String?) {}
            override fun flush() {}
            override fun shouldReport(eventId: String) = true
        }), object : StatConfigCallback {})
    }

    /** A returning user's splash creates the interstitial and asks to show it before any load. */
    private fun showOnSplash(): SplashActivity {
        TestSupport.login()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idleUntil(message = "interstitial shown") { splash.isInterstitialAdShow() }
        return splash
    }

    @Test
    fun showBeforeLoadArmsAutoShowAndTheLoadShowsIt() {
        val splash = showOnSplash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The show starts the next load; that ad waits, as auto-show was consumed by the first.
        TestSupport.idleUntil { splash.mInterstitialAd!!.isAdReady }
        // Only the chaping_pre events are kept: first the failed show before the load, then the
        // show after it.
        assertEquals(listOf("chaping_pre_show_fail", "chaping_pre_show"),
                events.map { it.first }.filter { it.startsWith("chaping_pre") })
    }

    @Test
    fun capStopsTheShowAndReportsShowMax() {
        // The backend's report answer caps the interstitial at one show, which sets
        // chapingShowMax.
        TestSupport.backend.setReportCap(1)
        val splash = showOnSplash()
        TestSupport.idleUntil(message = "cap from the report") { splash.appViewModel.chapingShowMax }
        val shown = ShadowDialog.getLatestDialog()
        shown.dismiss()
        // The showing flag clears with the dismissal, so the next show call is judged on the cap
        // alone.
        TestSupport.idleUntil { !splash.isInterstitialAdShow() }
        splash.appViewModel.mChaPingFrom = "chaping1"
        // With the cap set, the show is refused and false comes back.
        assertFalse(splash.showInterstitialAd())
        // One looper step lets any posted stat event arrive before the list is read.
        TestSupport.idleUntil { true }
        val max = events.single { it.first == "show_max" }.second
        assertEquals("chaping", max?.type)
        assertEquals("chaping1", max?.adShowSpace)
        // No new dialog opened; the latest dialog is still the one dismissed.
        assertTrue(ShadowDialog.getLatestDialog() === shown)
    }
}
