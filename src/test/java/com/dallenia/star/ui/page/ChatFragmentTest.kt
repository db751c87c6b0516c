/*
 * Runs the chat page inside MainActivity against the test backend, after setUp resets the backend
 * and logs in. openChat waits for the home page to store messages for both groups, then navigates
 * to the chat fragment for one group. rows and latestDialog wait on the looper for the list or a
 * dialog to appear. The tests cover messages kept in CHAT_DB across a restart, a wheel message
 * that switches home to the prize tab only once, sending a text, and the red pack flow through the
 * real-name check to the prize shown.
 */
package com.dallenia.star.ui.page

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.common.data.constants.ServiceLocator
import com.common.data.user.request.LuckApi
import com.dallenia.star.R
import com.dallenia.star.TestSupport
import com.dallenia.star.chat.ChatCacheManager
import com.dallenia.star.TestStarApplication.Companion.reopenChatDb
import com.dallenia.star.dialog.IdCardDialog
import com.dallenia.star.dialog.PrizeDialog
import com.dallenia.star.dialog.RedPackDialog
import com.dallenia.star.state.ChatViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login()
    }

    private fun openChat(group: String): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Home fetches both groups first; the chat page then finds them in the cache.
        val cache = ChatCacheManager.getInstance()
        TestSupport.idleUntil(message = "home's fetch") { cache.chatEntityCache.count() > 0 && cache.chatFamilyCache.count() > 0 }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        // The group argument picks which stored list the chat page shows.
        host.navController.navigate(R.id.chatFragment, bundleOf("group" to group))
        return controller
    }

    private fun MainActivity.rows(count: Int): List<View> {
        // This waits for exactly count children. The RecyclerView can be absent until the chat
        // page is shown, hence the safe call.
        TestSupport.idleUntil(message = "$count rows") { findViewById<RecyclerView>(R.id.recycler)?.childCount == count }
        return List(count) { findViewById<RecyclerView>(R.id.recycler).getChildAt(it) }
    }

    private fun View.content() = findViewById<TextView>(R.id.tv_content).text.toString()

    private inline fun <reified T : Dialog> latestDialog(): T {
        // The latest dialog must be of type T and showing, so an earlier dialog still on top keeps
        // the wait going.
        TestSupport.idleUntil(message = T::class.java.simpleName) { (ShadowDialog.getLatestDialog() as? T)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as T
    }

    @Test
    fun fetchedMessagesAreStoredAndShownAfterRestart() {
        val first = openChat(ChatViewModel.GROUP_FAMILY)
        val texts = first.get().rows(2).map { it.content() }
        assertEquals(listOf("Dinner at seven.", "Spin the wheel"), texts)
        // Showing the messages marks their rows as read in the family table.
        assertTrue(ChatCacheManager.getInstance().chatFamilyCache.loadAll().all { it.read })
        // The activity is taken down fully before the database singletons are reset, as it would
        // be when a process ends.
        first.pause().stop().destroy()
        reopenChatDb()
        // The server sends each message once, so these now come from CHAT_DB.
        assertEquals(texts, openChat(ChatViewModel.GROUP_FAMILY).get().rows(2).map { it.content() })
    }

    @Test
    fun wheelRowSelectsPrizeTabOnce() {
        val controller = openChat(ChatViewModel.GROUP_FAMILY)
        val activity = controller.get()
        val pager = { activity.findViewById<ViewPager2>(R.id.view_pager) }
        // The second family row is the wheel message.
        activity.rows(2)[1].performClick()
        TestSupport.idleUntil(message = "prize tab") { pager()?.currentItem == HomeFragment.PRIZE_TAB }
        // Moving back to tab 0 by hand lets the check below see whether the prize tab is selected
        // again on return.
        pager().currentItem = 0
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        nav.navigate(R.id.chatFragment, bundleOf("group" to ChatViewModel.GROUP_CITY))
        activity.rows(2)
        nav.navigateUp()
        TestSupport.idleUntil { pager() != null }
        // Back from the city chat, the pager stays on 0, so the wheel row's selection happened
        // only once.
        assertEquals(0, pager().currentItem)
    }

    @Test
    fun sentTextIsStoredAsMine() {
        val activity = openChat(ChatViewModel.GROUP_CITY).get()
        activity.rows(2)
        val edit = activity.findViewById<EditText>(R.id.edit)
        // A blank text is not sent, so the table ends with the two fetched rows and one new row.
        edit.setText("  ")
        activity.findViewById<View>(R.id.tv_send).performClick()
        edit.setText("See you there")
        activity.findViewById<View>(R.id.tv_send).performClick()
        val stored = ChatCacheManager.getInstance().chatEntityCache.loadAll()
        assertEquals(3, stored.size)
        assertEquals(ChatViewModel.FROM_MINE, stored.last().sender)
        assertEquals("See you there", stored.last().content)
        // The input field is emptied after a send.
        assertEquals("", edit.text.toString())
        val mine = activity.rows(3).last()
        assertEquals("See you there", mine.content())
        // The row for one's own message has no name view.
        assertNull(mine.findViewById(R.id.tv_name))
    }

    @Test
    fun packOpensRedPackAndConfirmShowsServerAmount() {
        val activity = openChat(ChatViewModel.GROUP_CITY).get()
        // The second city row is the red pack.
        activity.rows(2)[1].performClick()
        latestDialog<RedPackDialog>().findViewById<View>(R.id.tv_ok).performClick()
        // The server asks for a real-name check before the first pack.
        val idCard = latestDialog<IdCardDialog>()
        idCard.findViewById<EditText>(R.id.et_name).setText("Li Lei")
        idCard.findViewById<EditText>(R.id.et_id).setText("11010119900307123X")
        idCard.findViewById<View>(R.id.tv_ok).performClick()
        val prize = latestDialog<PrizeDialog>()
        // The balance is fetched straight from the backend and must be positive. The prize text is
        // X followed by that balance.
        val balance = runBlocking { ServiceLocator.instance.create(LuckApi::class.java).getBalance() }.data.balance
        assertTrue(balance > 0)
        assertEquals("X$balance", prize.findViewById<TextView>(R.id.tv_prize).text.toString())
    }
}
