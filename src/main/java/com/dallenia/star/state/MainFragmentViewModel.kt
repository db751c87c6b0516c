package com.dallenia.star.state

import android.content.Context
import androidx.fragment.app.Fragment
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.ui.page.HomeFragment
import com.dallenia.star.ui.page.MineFragment
import com.dallenia.star.ui.page.PrizeFragment

class MainFragmentViewModel : BaseViewModel() {
    /**
     * A new fragment instance is made on every call, in the order home, prize, mine.
     */
    fun getMainFragmentList(): List<Fragment> {
        val arrayList: MutableList<Fragment> = java.util.ArrayList()
        arrayList.add(HomeFragment())
        arrayList.add(PrizeFragment())
        arrayList.add(MineFragment())
        return arrayList
    }

    fun getMessageTabIndex(): Int {
        return 0
    }

    /**
     * Each call overwrites the shared TAB_* names with the localized strings. Tabs are built in
     * the same order as getMainFragmentList, so index N pairs with fragment N.
     */
    fun getMainTabsInfo(context: Context): List<MainTabInfo> {
        val arrayList: MutableList<MainTabInfo> = java.util.ArrayList()
        TAB_HOME = context.getString(R.string.tab_home)
        arrayList.add(MainTabInfo(TAB_HOME, R.drawable.tab_home, R.drawable.tab_home_d))
        TAB_PRIZE = context.getString(R.string.tab_prize)
        arrayList.add(MainTabInfo(TAB_PRIZE, R.drawable.tab_prize, R.drawable.tab_prize_d))
        TAB_Mine = context.getString(R.string.tab_mine)
        arrayList.add(MainTabInfo(TAB_Mine, R.drawable.tab_me, R.drawable.tab_me_d))
        return arrayList
    }

    companion object {
        /**
         * Default names, used until getMainTabsInfo runs.
         */
        var TAB_HOME = "Home"
        var TAB_PRIZE = "Prize"
        var TAB_Mine = "Mine"
    }
}
