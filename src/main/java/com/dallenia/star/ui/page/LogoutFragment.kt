/*
 * Shows an account-logout screen where the user must tick an agreement checkbox before
 * LogoutViewModel is asked to log out, and then reacts to the result. onCreateView binds the
 * layout, attaches ClickProxy, gets an application-scoped AppViewModel and a fragment-scoped
 * LogoutViewModel, and then calls initView. initView fills the hint texts, builds the privacy link
 * and observes logoutResult, so both view models must be assigned before it runs. A valid result
 * leads to the app-wide logout path, and an invalid one shows its message if it has one.
 */
package com.dallenia.star.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.common.data.AppViewModel
import com.common.data.constants.Constants
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.biding.BindingUtils
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.ui.view.UrlSpanTextView
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.databinding.FragmentLogoutBinding
import com.dallenia.star.splash.SplashActivity
import com.dallenia.star.state.LogoutViewModel
import android.text.TextUtils

class LogoutFragment : BaseFragment() {
    private lateinit var mBinding: FragmentLogoutBinding
    private lateinit var mViewModel: LogoutViewModel
    private lateinit var mAppViewModel: AppViewModel
    /**
     * The binding's click variable is set to an instance of this class, so the layout calls
     * onAgreeClick. The checkbox is read at click time, so an unchecked box only shows a toast and
     * never reaches the view model.
     */
    inner class ClickProxy() {
        fun onAgreeClick() {
            if (mBinding.cbAgree.isChecked) {
                mViewModel.logout()
            } else {
                showLongToast(R.string.logout_agreement_toast)
            }
        }
    }

    private fun initView() {
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                findNavController().navigateUp()
            }
        })
        // Each of hintF, hintS and hintT has its own tv_hint view, so every lookup is made inside
        // that include's root rather than from the fragment's root.
        val hintF = mBinding.hintF
        val textHintF = hintF.findViewById<TextView>(R.id.tv_hint)
        textHintF.setText(R.string.logout_hint_f)
        val hintS = mBinding.hintS
        val textHintS = hintS.findViewById<TextView>(R.id.tv_hint)
        textHintS.setText(R.string.logout_hint_s)
        val hintT = mBinding.hintT
        val textHintT = hintT.findViewById<TextView>(R.id.tv_hint)
        textHintT.setText(R.string.logout_hint_t)
        val tvUrl = mBinding.tvUrl
        // The link text is the logout_privacy format filled with the base URL joined to the logout
        // path. The click listener ignores the clicked url and always navigates to the agreement
        // fragment.
        val url = String.format(getString(R.string.logout_privacy), Constants.getInstance().getBaseUrl() + Constants.getLogoutUrlPath())
        tvUrl.setUrlLinkText(url)
        tvUrl.setOnUrlClickedListener(object: UrlSpanTextView.OnUrlClickedListener {
            override fun onUrlClicked(url: String?) {
                BindingUtils.navigate(this@LogoutFragment, R.id.action_logoutFragment_to_logoutAgreementFragment)
            }
        })
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        mViewModel.logoutResult.observe(viewLifecycleOwner, Observer { commonRemoteData ->
            if (commonRemoteData.valid()) {
                // Successful logout first clears shared state through mAppViewModel;
                // SplashActivity is restarted with action "logout" and this activity finished only
                // when Utils.isAppRunning is true.
                mAppViewModel.logout {
                    if (Utils.isAppRunning(requireActivity())) {
                        val intent = Intent(requireActivity(), SplashActivity::class.java)
                        intent.putExtra("action", "logout")
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            } else if (!TextUtils.isEmpty(commonRemoteData.getMsg())) {
                // An invalid result with a null or empty message shows nothing.
                showShortToast(commonRemoteData.getMsg())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_logout, container, false)
        mBinding = FragmentLogoutBinding.bind(view)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // while the view is alive.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.click = ClickProxy()
        mAppViewModel =
            getApplicationScopeViewModel(AppViewModel::class.java)
        mViewModel = getFragmentScopeViewModel(LogoutViewModel::class.java)
        initView()
        return view
    }

    /**
     * onPause and onResume only call through to BaseFragment.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
