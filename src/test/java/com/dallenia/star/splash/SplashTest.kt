/*
 * Times the splash screen with the looper clock against the test backend. A new user reaches the
 * login fragment after 2000 ms. A returning user with no ad to show gets MainActivity after 3000
 * ms if splash_ts falls on the current day, and after 6000 ms if it is a day earlier. With an ad,
 * the interstitial's Close opens MainActivity sooner. The last test covers the version bookkeeping
 * in last_vc and uc_show.
 */
package com.dallenia.star.splash

import android.os.Looper
import android.text.format.DateUtils
import androidx.navigation.fragment.NavHostFragment
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.ui.page.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun setUp() = TestSupport.backend.reset()

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    fun newUserReachesLoginAfterTwoSeconds() {
        val activity = start()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_splash) as NavHostFragment).navController
        // At 1950 ms the navigation has not happened yet, and the next 50 ms reach the 2000 ms
        // mark.
        idleFor(1950)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        idleFor(50)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    /** Starts the splash with splash_ts set and no ad to show; MainActivity must open exactly [delay] ms later. */
    private fun reachesMainAfter(shownAt: Long, delay: Long): SplashActivity {
        // splash_ts records an earlier splash. Setting chapingShowMax marks the interstitial cap
        // as reached, so no ad is shown and only the timer decides.
        SpUtils.getInstance().put("splash_ts", shownAt)
        TestSupport.appViewModel().chapingShowMax = true
        val activity = start()
        // The check runs 50 ms before the delay and again at it, so the delay must be met to
        // within one looper step.
        idleFor(delay - 50)
        assertNull(shadowOf(activity).nextStartedActivity)
        idleFor(50)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun returningUserReachesMainAfterThreeSecondsTodayElseSix() {
        val user = TestSupport.login()
        val now = ShadowSystem.currentTimeMillis()
        val app = TestSupport.appViewModel()
        reachesMainAfter(now, 3000)
        // The first splash of a logged-in user marks the account as created in ludo_config.
        assertTrue(SpUtils.getInstance("ludo_config").getBoolean("account_create"))
        // The splash's requests fill the config, balance, prize info and stock state. Each of the
        // three stock sources must hold four native entries.
        TestSupport.idleUntil(message = "splash requests") {
            app.appConfigLiveData.value != null && app.balanceLiveData.value != null &&
                app.prizeInfoLiveData.value != null && app.stockInit &&
                listOf(app.stockRemoteDataCsj, app.stockRemoteDataYlh, app.stockRemoteDataKs).all { it.native.size == 4 }
        }
        assertEquals(user.userId, app.userInfoLiveData.value?.userId)
        assertEquals(5, app.prizeInfoLiveData.value?.times)
        // A splash_ts one day back moves the wait to 6000 ms.
        reachesMainAfter(now - DateUtils.DAY_IN_MILLIS, 6000)
    }

    @Test
    fun returningUserSeesTheInterstitialAndItsCloseOpensMain() {
        TestSupport.login()
        val startedAt = ShadowSystem.currentTimeMillis()
        SpUtils.getInstance().put("splash_ts", startedAt)
        val activity = start()
        TestSupport.closeInterstitial(activity)
        // This runs what the Close click posted without moving the clock.
        idleFor(0)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Closing the ad opens MainActivity before the 3000 ms timer would.
        assertTrue(ShadowSystem.currentTimeMillis() - startedAt < 3000)
    }

    @Test
    fun lastVcIsRaisedTo10003AndOldVersionsResetUcShow() {
        val sp = SpUtils.getInstance()
        // For a last_vc of 0 or 10004, uc_show keeps 7; only 10002 resets it to 0. In every case
        // last_vc ends at the larger of its value and 10003.
        for ((last, expectedUc) in listOf(0 to 7, 10002 to 0, 10004 to 7)) {
            sp.put("last_vc", last)
            sp.put("uc_show", 7)
            start()
            assertEquals(maxOf(last, 10003), sp.getInt("last_vc"))
            assertEquals(expectedUc, sp.getInt("uc_show"))
        }
    }
}
