/*
 * Profile tab: shows the user from the app-scope view model, falling back to the copy that login
 * saved in Hawk, and rows for wallet, version check, privacy, agreement, feedback and account
 * deletion. The version row requests the app config, and the config observer acts only while a
 * flag set by that click is on, showing an update dialog or the current version. The companion
 * holds the page paths and the helper that opens them in WebViewActivity, which LoginFragment also
 * uses.
 */
package com.dallenia.star.ui.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.common.data.AppViewModel
import com.common.data.constants.Constants
import com.common.data.misc.StringKeys
import com.common.data.user.data.UserInfo
import com.dallenia.star.R
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.databinding.FragmentMineBinding
import com.dallenia.star.dialog.AppUpdateDialog
import com.dallenia.star.state.MineViewModel
import com.dallenia.star.web.WebViewActivity
import com.orhanobut.hawk.Hawk

class MineFragment : BaseFragment() {
    private lateinit var mBinding: FragmentMineBinding
    private lateinit var mViewModel: MineViewModel
    private lateinit var mAppViewModel: AppViewModel
    // Set by a version click, so only the config answer it asked for is shown.
    private var mVersionAsked = false

    inner class MineClickHandler {
        fun onWalletClick() {
            findNavController().navigate(R.id.walletActivity)
        }

        fun onVersionClick() {
            mVersionAsked = true
            mAppViewModel.requestAppConfig()
        }

        fun onPrivacyClick() {
            openWebPage(requireContext(), PRIVACY_PATH, getString(R.string.mine_privacy))
        }

        fun onAgreementClick() {
            openWebPage(requireContext(), AGREEMENT_PATH, getString(R.string.mine_agreement))
        }

        fun onFeedbackClick() {
            findNavController().navigate(R.id.feedbackFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)
        mBinding = FragmentMineBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = getFragmentScopeViewModel(MineViewModel::class.java)
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        mBinding.vm = mViewModel
        mBinding.click = MineClickHandler()
        // The binding holds five rows; the account deletion row is looked up by its id.
        view.findViewById<View>(R.id.set_logout).setOnClickListener {
            findNavController().navigate(R.id.logoutFragment)
        }
        ViewUtils.adjust(mBinding.layoutTitle)
        // The saved user is read only while the live value is empty; the observer below replaces
        // it each time userInfoLiveData gets a value.
        if (mAppViewModel.userInfoLiveData.value == null) {
            mViewModel.setUser(Hawk.get<UserInfo?>("user_info", null))
        }
        mAppViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer {
            mViewModel.setUser(it)
        })
        mAppViewModel.appConfigLiveData.observe(viewLifecycleOwner, Observer { config ->
            if (!mVersionAsked) return@Observer
            // The flag is cleared first, so one click produces at most one dialog or toast.
            mVersionAsked = false
            // A null config or one without upgrade means no update, and the toast shows
            // VERSION_NAME through current_version.
            val upgrade = config?.upgrade
            if (upgrade != null) {
                val dialog = AppUpdateDialog(requireContext(), AppUpdateDialog.Builder())
                dialog.updateInfo(upgrade)
                dialog.show()
            } else {
                showShortToast(getString(R.string.current_version, StarBuildConfig.VERSION_NAME))
            }
        })
        return view
    }

    companion object {
        /**
         * Both paths are relative to the base URL, and LoginFragment builds its links from the
         * same strings.
         */
        const val PRIVACY_PATH = "page/privacy.html"
        const val AGREEMENT_PATH = "page/agreement.html"

        /**
         * Opens a page under the base URL in WebViewActivity.
         */
        fun openWebPage(context: Context, path: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // The path is appended with no separator, so the page URL is the base URL followed
            // directly by the path.
            intent.putExtra(StringKeys.URL, Constants.getInstance().getBaseUrl() + path)
            intent.putExtra(StringKeys.TITLE, title)
            context.startActivity(intent)
        }
    }
}
