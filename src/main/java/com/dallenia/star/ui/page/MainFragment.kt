/*
 * Main tab container: a ViewPager2 of pages from MainFragmentViewModel and a bottom navigation bar
 * built from the same tab list. The two stay in sync both ways: a tap on the bar moves the pager,
 * and a page change moves the bar without firing the bar's listener. Other pages change the tab
 * through selectTab. A destination that returns here can leave a tab index in this back stack
 * entry's saved state, and that index is applied.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.databinding.FragmentMainBinding
import com.dallenia.star.state.MainFragmentViewModel

class MainFragment : BaseFragment() {
    private lateinit var mBinding: FragmentMainBinding
    private lateinit var mViewModel: MainFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        mBinding = FragmentMainBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = getFragmentScopeViewModel(MainFragmentViewModel::class.java)
        initView()
        return view
    }

    private fun initView() {
        // The tab count comes from this list while createFragment indexes getMainFragmentList, so
        // both lists must share the same order and length.
        val tabs = mViewModel.getMainTabsInfo(requireContext())
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // The view model makes new instances on each call, as the adapter requires.
            override fun createFragment(position: Int): Fragment =
                mViewModel.getMainFragmentList()[position]
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The guard skips a bar that already shows the page, and false keeps the bar's tab
                // listener from being called, so the pager is not set again from the bar.
                if (mBinding.bottomNavigationBar.currentSelectedPosition != position) {
                    mBinding.bottomNavigationBar.selectTab(position, false)
                }
            }
        })
        val bar = mBinding.bottomNavigationBar
        bar.setMode(BottomNavigationBar.MODE_FIXED)
        bar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        for (tab in tabs) {
            bar.addItem(BottomNavigationItem(tab.iconRes, tab.tabName)
                .setInactiveIconResource(tab.inactiveIconRes))
        }
        bar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // false turns off smooth scrolling, so the pager jumps straight to the page.
                mBinding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabUnselected(position: Int) {}

            override fun onTabReselected(position: Int) {}
        })
        // Items and the listener are set before initialise builds the bar; tab 0 matches the
        // pager's starting page.
        bar.setFirstSelectedPosition(0).initialise()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page opened from here (the chat's wheel row) asks for a tab when it returns; the
        // request is used once.
        val handle = findNavController().getBackStackEntry(R.id.mainFragment).savedStateHandle
        // LiveData hands its latest value to every new observer, so without the remove a recreated
        // view would switch tabs again.
        handle.getLiveData<Int>(ChatFragment.KEY_MAIN_TAB).observe(viewLifecycleOwner, Observer {
            selectTab(it)
            handle.remove<Int>(ChatFragment.KEY_MAIN_TAB)
        })
    }

    /**
     * Shows the page at position; the bottom bar follows through the page callback.
     */
    fun selectTab(position: Int) {
        // Example: HomeFragment's banner calls selectTab(1), the pager shows the Prize page, and
        // onPageSelected(1) then selects bar tab 1.
        mBinding.viewPager.setCurrentItem(position, false)
    }
}
