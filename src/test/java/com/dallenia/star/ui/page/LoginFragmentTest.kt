/*
 * Drives the login page through the launcher activity. One test checks that an unticked agreement
 * box blocks the login request. The other checks that a ticked box logs in, stores the user, and
 * makes the next launch go straight to the main page. Each test starts from a reset fake backend
 * and a fixed device id. loginPage builds SplashActivity and waits until the login button exists,
 * and each test then clicks and idles before asserting.
 */
package com.dallenia.star.ui.page

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.backend.reset()
        // A fixed ANDROID_ID gives every run the same device identity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "login-device")
    }

    /** Starts the app from the launcher and waits for the login page (a new user). */
    private fun loginPage(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The login button appears only after the splash has done its own work, so the test idles
        // until it exists rather than asserting straight after setup.
        TestSupport.idleUntil(message = "login page") { splash.findViewById<View>(R.id.tv_done) != null }
        return splash
    }

    @Test
    fun uncheckedBoxSendsNothing() {
        val page = loginPage()
        page.findViewById<View>(R.id.tv_done).performClick()
        // A condition that is already true makes idleUntil run the pending main-thread work once
        // before the checks.
        TestSupport.idleUntil { true }
        assertEquals(app.getString(R.string.login_agree_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading).visibility)
        // Nothing was sent: no token was stored and no activity was started.
        assertNull(UserSession.getUserToken())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun loginStoresUserAndRestartIsReturning() {
        val page = loginPage()
        page.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        page.findViewById<View>(R.id.tv_done).performClick()
        // The page finishes once it starts MainActivity, and that is the signal the test waits
        // for.
        TestSupport.idleUntil(message = "main page") { page.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val user = Hawk.get<UserInfo>("user_info")
        // The user id must be the same in Hawk's user_info and in the ludo_config preferences.
        assertEquals(user.userId, SpUtils.getInstance("ludo_config").getString("user_id"))
        assertEquals(user.token, UserSession.getUserToken())
        // A second launch, now with a stored session, must reach the main page instead of the
        // login page.
        val restart = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The returning user's path shows an interstitial, which must be closed before the splash
        // moves on.
        TestSupport.closeInterstitial(restart)
        TestSupport.idleUntil(message = "returning user's main page") { restart.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
