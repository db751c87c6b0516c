/*
 * Home tab: shows the app-wide balance and links to the family and city chats, system messages and
 * the wallet, plus a banner that switches the parent MainFragment to the Prize tab. The layout
 * gets HomeClickActions as click and the home view model as vm. The view model is asked to refresh
 * unread counts each time the page resumes, so the counts catch up after returning from a chat.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.common.data.AppViewModel
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.databinding.FragmentHomeBinding
import com.dallenia.star.state.HomeViewModel
import com.dallenia.star.utils.AmountFormatter

class HomeFragment : BaseFragment() {
    private lateinit var mBinding: FragmentHomeBinding
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mAppViewModel: AppViewModel

    /**
     * Being inner, it can reach findNavController and openChat of the fragment.
     */
    inner class HomeClickActions {
        /**
         * Does nothing unless this fragment's parent is MainFragment, which is the case when it is
         * one of that fragment's pager pages.
         */
        fun onBannerClick() {
            (parentFragment as? MainFragment)?.selectTab(PRIZE_TAB)
        }

        fun onFamilyClick() {
            openChat("family")
        }

        fun onCityClick() {
            openChat("city")
        }

        fun onSysClick() {
            findNavController().navigate(R.id.sysMsgFragment)
        }
    }

    /**
     * Both chat rows open the same destination and differ only in the group argument, family or
     * city.
     */
    private fun openChat(group: String) {
        findNavController().navigate(R.id.chatFragment, bundleOf("group" to group))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        mBinding = FragmentHomeBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = getFragmentScopeViewModel(HomeViewModel::class.java)
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        mBinding.vm = mViewModel
        mBinding.view = view
        mBinding.click = HomeClickActions()
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.tvWithdraw.setOnClickListener { findNavController().navigate(R.id.walletActivity) }
        mAppViewModel.balanceLiveData.observe(viewLifecycleOwner, Observer {
            // The balance comes from the application-scope view model, so an update made by
            // another page also reaches this text.
            mBinding.tvBalance.text = AmountFormatter.formatAmount(it.balance)
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a chat or the system messages page.
        mViewModel.refreshUnread()
    }

    companion object {
        // Position of PrizeFragment in MainFragmentViewModel.getMainFragmentList.
        const val PRIZE_TAB = 1
    }
}
