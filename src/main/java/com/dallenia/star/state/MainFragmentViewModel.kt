/*
 * Builds the three pages of the main screen and their matching tab labels and icons, both in the
 * same order: home, prize, mine.
 */
package com.dallenia.star.state

import android.content.Context
import androidx.fragment.app.Fragment
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.ui.page.HomeFragment
import com.dallenia.star.ui.page.MineFragment
import com.dallenia.star.ui.page.PrizeFragment

class MainFragmentViewModel : BaseViewModel() {
    fun getMainFragmentList(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(HomeFragment())
        fragments.add(PrizeFragment())
        fragments.add(MineFragment())
        return fragments
    }

    fun getMessageTabIndex(): Int {
        return 0
    }

    fun getMainTabsInfo(context: Context): List<MainTabInfo> {
        val tabs: MutableList<MainTabInfo> = ArrayList()
        // Each call overwrites the shared companion label with the localized string, so the
        // companion values match the screen only after this has run.
        TAB_HOME = context.getString(R.string.tab_home)
        tabs.add(MainTabInfo(TAB_HOME, R.drawable.tab_home, R.drawable.tab_home_d))
        TAB_PRIZE = context.getString(R.string.tab_prize)
        tabs.add(MainTabInfo(TAB_PRIZE, R.drawable.tab_prize, R.drawable.tab_prize_d))
        TAB_MINE = context.getString(R.string.tab_mine)
        tabs.add(MainTabInfo(TAB_MINE, R.drawable.tab_me, R.drawable.tab_me_d))
        return tabs
    }

    /**
     * These default labels, readable anywhere through the companion, hold until getMainTabsInfo
     * replaces them.
     */
    companion object {
        var TAB_HOME = "Home"
        var TAB_PRIZE = "Prize"
        var TAB_MINE = "Mine"
    }
}
