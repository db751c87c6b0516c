/*
 * Tests the logout page for a logged-in user. setUp reaches it from MainActivity by moving the
 * pager to page 2, waiting for the set_logout row to be shown, and clicking it. It then ticks the
 * agreement box, so each test only has to press btn_logout. When the backend accepts, the session
 * must be wiped from every store and SplashActivity restarted with the action extra set to
 * "logout". When the backend refuses, the server's message must be toasted and the user stays
 * logged in.
 */
package com.dallenia.star.ui.page

import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import android.widget.CheckBox
import androidx.viewpager2.widget.ViewPager2
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.baselib.utils.LoginStatus
import com.dallenia.star.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class LogoutFragmentTest {
    /**
     * Assigned in setUp before every test.
     */
    private lateinit var activity: MainActivity

    /** A logged-in user on the logout page, reached through the Mine tab's row. */
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login("logout-device")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The row exists only once page 2 is laid out and visible, hence the wait on isShown
        // rather than on the view merely existing.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        TestSupport.idleUntil { activity.findViewById<View>(R.id.set_logout)?.isShown == true }
        activity.findViewById<View>(R.id.set_logout).performClick()
        TestSupport.idleUntil { activity.findViewById<View>(R.id.btn_logout) != null }
        activity.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
    }

    @Test
    fun validAnswerClearsSessionAndRestarts() {
        // The app is in the foreground: its own task is the one running.
        val main = ComponentName(activity, MainActivity::class.java)
        // The shadow ActivityManager reports only the tasks given here, so MainActivity is set as
        // both the top and the base activity of the single running task.
        shadowOf(activity.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = main; baseActivity = main }))
        activity.findViewById<View>(R.id.btn_logout).performClick()
        TestSupport.idleUntil(message = "restart") { activity.isFinishing }
        // Hawk, UserSession and LoginStatus each hold part of the login, and all three must be
        // cleared.
        assertNull(Hawk.get<UserInfo?>("user_info", null))
        assertNull(UserSession.getUserToken())
        assertFalse(LoginStatus.instance.isLoggedIn())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The restart must carry the action extra with the value "logout".
        assertEquals("logout", next.getStringExtra("action"))
    }

    @Test
    fun invalidAnswerShowsItsMessage() {
        // Only the next call to the ludo/user/update path is refused, with this exact text, and
        // the toast must show that server text.
        TestSupport.backend.refuseNext("ludo/user/update", "Withdrawal in progress")
        activity.findViewById<View>(R.id.btn_logout).performClick()
        TestSupport.idleUntil(message = "toast") { ShadowToast.getTextOfLatestToast() == "Withdrawal in progress" }
        // A refused answer must leave the page open and LoginStatus still logged in.
        assertFalse(activity.isFinishing)
        assertEquals(true, LoginStatus.instance.isLoggedIn())
    }
}
