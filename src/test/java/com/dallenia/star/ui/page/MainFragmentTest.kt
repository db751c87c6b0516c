/*
 * Exercises the main screen of a logged-in user: the bottom bar and the pager, the home page's red
 * dots and entry rows, the Mine page's rows, and the feedback page. setUp empties both chat
 * caches, logs in, builds MainActivity, and keeps its NavController for checking destinations. The
 * helpers clickTab and click drive a tab or a row, idle, run the check, and pop back to
 * mainFragment, so one test can chain many clicks. started reads the next activity intent recorded
 * on the application. tearDown takes the activity through the rest of its lifecycle.
 */
package com.dallenia.star.ui.page

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.common.data.misc.StringKeys
import com.common.data.user.data.UserInfo
import com.dallenia.star.R
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.TestSupport
import com.dallenia.star.chat.ChatCacheManager
import com.dallenia.star.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so that tearDown can pause, stop and destroy the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var user: UserInfo

    /** A logged-in user with an empty chat cache on the main screen. */
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        // Both caches are emptied, so every test starts with nothing stored locally from an
        // earlier test in the sandbox.
        ChatCacheManager.getInstance().chatEntityCache.deleteAll()
        ChatCacheManager.getInstance().chatFamilyCache.deleteAll()
        user = TestSupport.login("main-device")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The nav host fragment owns the controller that the checks read and that click pops.
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        // layout_city belongs to the home page, so its presence means the first pager page has
        // been inflated.
        TestSupport.idleUntil { activity.findViewById<View>(R.id.layout_city) != null }
    }

    /** Ends the page's requests, so none is answered after the next test resets the backend. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun pager() = activity.findViewById<ViewPager2>(R.id.view_pager)

    private fun clickTab(position: Int) {
        val bar = activity.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)
        // The library keeps its tab views in a container identified by its own R class, and child
        // index n is tab n.
        bar.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)
            .getChildAt(position).performClick()
        // The tab click must move the pager to the same position.
        TestSupport.idleUntil { pager().currentItem == position }
    }

    /** Clicks a view of the current page, idles, and returns to the main screen afterwards. */
    private fun click(id: Int, check: () -> Unit) {
        activity.findViewById<View>(id).performClick()
        TestSupport.idleUntil { true }
        check()
        // The helper pops only when the click navigated inside the nav graph. A click that started
        // another activity leaves the destination at mainFragment.
        if (nav.currentDestination!!.id != R.id.mainFragment) nav.popBackStack()
        // After a pop, the main fragment's view is recreated, so the helper waits for the pager to
        // exist again.
        TestSupport.idleUntil { activity.findViewById<View>(R.id.view_pager) != null }
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls return consecutive
     * starts, or null when none is left.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun tabsSwitchPages() {
        clickTab(2)
        // Rows on the Mine page become shown only after its page is laid out.
        TestSupport.idleUntil { activity.findViewById<View>(R.id.set_wallet)?.isShown == true }
        clickTab(1)
        // Setting the pager directly, rather than through the bar, must still move the bar's
        // selection back to tab 0.
        pager().currentItem = 0
        TestSupport.idleUntil { true }
        assertEquals(0, activity.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar).currentSelectedPosition)
    }

    @Test
    fun homeCountsDriveRedDotsUntilChatOpens() {
        val city = { activity.findViewById<TextView>(R.id.red_dot_city) }
        val family = { activity.findViewById<TextView>(R.id.red_dot_family) }
        // The seeded backend gives each group a count, so the test waits until both dots are
        // visible before reading them.
        TestSupport.idleUntil(message = "red dots") { city().visibility == View.VISIBLE && family().visibility == View.VISIBLE }
        assertEquals("2", city().text.toString())
        assertEquals("2", family().text.toString())
        // Opening the city chat must clear only the city dot, while the family dot stays visible.
        click(R.id.layout_city) { assertEquals(R.id.chatFragment, nav.currentDestination!!.id) }
        TestSupport.idleUntil(message = "city read") { city().visibility == View.GONE }
        assertEquals(View.VISIBLE, family().visibility)
    }

    @Test
    fun homeClicksOpenTheirPages() {
        click(R.id.layout_family) {
            assertEquals(R.id.chatFragment, nav.currentDestination!!.id)
            assertEquals("family", nav.currentBackStackEntry!!.arguments!!.getString("group"))
        }
        click(R.id.layout_city) { assertEquals("city", nav.currentBackStackEntry!!.arguments!!.getString("group")) }
        click(R.id.layout_sys) {
            assertEquals(R.id.sysMsgFragment, nav.currentDestination!!.id)
            // The cash row is clicked while the test is still on sysMsgFragment, and the pop that
            // follows returns to the main screen.
            activity.findViewById<View>(R.id.layout_cash).performClick()
            assertEquals(WalletActivity::class.java.name, started().component!!.className)
        }
        click(R.id.tv_withdraw) { assertEquals(WalletActivity::class.java.name, started().component!!.className) }
        // The banner does not navigate; it switches the pager to the prize tab.
        click(R.id.iv_banner) { assertEquals(HomeFragment.PRIZE_TAB, pager().currentItem) }
    }

    @Test
    fun mineClicksOpenTheirPages() {
        clickTab(2)
        click(R.id.set_wallet) { assertEquals(WalletActivity::class.java.name, started().component!!.className) }
        click(R.id.set_feedback) { assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id) }
        // Each row must start WebViewActivity with a URL ending in its path constant, and the
        // start of the URL is not checked.
        for ((id, path) in listOf(R.id.set_privacy to MineFragment.PRIVACY_PATH, R.id.set_agreement to MineFragment.AGREEMENT_PATH)) {
            click(id) {
                val intent = started()
                assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
                assertTrue(intent.getStringExtra(StringKeys.URL)!!.endsWith(path))
            }
        }
        click(R.id.set_ver) {
            val current = app.getString(R.string.current_version, StarBuildConfig.VERSION_NAME)
            // With no upgrade set on the backend, the version row toasts the current version name.
            TestSupport.idleUntil(message = "version toast") { ShadowToast.getTextOfLatestToast() == current }
        }
        // Offering a version code one above the build's makes the same row show a dialog instead
        // of the toast.
        TestSupport.backend.setUpgrade(StarBuildConfig.VERSION_CODE + 1, "9.9", "New", "app.apk", byteArrayOf(1))
        click(R.id.set_ver) { TestSupport.idleUntil(message = "update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true } }
    }

    @Test
    fun feedbackRefusesEmptyInputAndSendsText() {
        clickTab(2)
        activity.findViewById<View>(R.id.set_feedback).performClick()
        TestSupport.idleUntil { activity.findViewById<View>(R.id.tv_ok) != null }
        // With no text entered, the page must toast feedback_empty and record nothing on the
        // backend.
        activity.findViewById<View>(R.id.tv_ok).performClick()
        TestSupport.idleUntil { true }
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(TestSupport.backend.feedback().isEmpty())
        // The padding around the text checks trimming: the backend must record the text without
        // its spaces, after the user id.
        activity.findViewById<EditText>(R.id.et_input).setText(" Great app ")
        activity.findViewById<View>(R.id.tv_ok).performClick()
        // Returning to mainFragment signals that the send succeeded.
        TestSupport.idleUntil(message = "feedback sent") { nav.currentDestination!!.id == R.id.mainFragment }
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("${user.userId}: Great app"), TestSupport.backend.feedback())
    }
}
