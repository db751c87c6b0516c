/*
 * Login screen: an agreement text with links and a checkbox gate a device-based login. With the
 * box checked, tvDone posts the Android id and the build flavor to LoginApi.login. A valid answer
 * with user data is stored in Hawk, shared preferences, the session and AppViewModel, then the
 * balance and prize info are requested and the main activity opens while this one finishes. Any
 * other outcome hides the loading view and re-enables the button. Requests run in a MainScope that
 * onDestroy cancels.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.data.AppViewModel
import com.common.data.constants.Constants
import com.common.data.constants.ServiceLocator
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.dallenia.star.R
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.api.LoginApi
import com.dallenia.star.baselib.ui.biding.jumpPage
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.UrlSpanTextView
import com.dallenia.star.baselib.utils.DeviceUtils
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.databinding.FragmentLoginBinding
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginFragment : BaseFragment() {
    private lateinit var mBinding: FragmentLoginBinding
    private lateinit var mAppViewModel: AppViewModel
    private val mScope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        mBinding = FragmentLoginBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        initView()
        return view
    }

    private fun initView() {
        val baseUrl = Constants.getInstance().getBaseUrl()
        // The links are built from the same base URL and paths that MineFragment opens, so a
        // clicked URL can be matched against privacyUrl by equality.
        val agreementUrl = baseUrl + MineFragment.AGREEMENT_PATH
        val privacyUrl = baseUrl + MineFragment.PRIVACY_PATH
        // login_agreement is a format string that takes the agreement URL first and the privacy
        // URL second.
        mBinding.tvUrl.setUrlLinkText(String.format(getString(R.string.login_agreement), agreementUrl, privacyUrl))
        mBinding.tvUrl.setOnUrlClickedListener(object : UrlSpanTextView.OnUrlClickedListener {
            override fun onUrlClicked(url: String?) {
                // Any URL other than the privacy one, null included, opens the agreement page.
                val isPrivacy = url == privacyUrl
                MineFragment.openWebPage(requireContext(),
                    if (isPrivacy) MineFragment.PRIVACY_PATH else MineFragment.AGREEMENT_PATH,
                    getString(if (isPrivacy) R.string.mine_privacy else R.string.mine_agreement))
            }
        })
        mBinding.tvDone.setOnClickListener {
            // Logging in requires the agreement checkbox; without it only a hint is shown.
            if (mBinding.cbAgree.isChecked) {
                login()
            } else {
                showLongToast(R.string.login_agree_toast)
            }
        }
    }

    private fun login() {
        mBinding.loading.visibility = View.VISIBLE
        // On success the loading view and the disabled button stay as they are until the activity
        // finishes.
        mBinding.tvDone.isEnabled = false
        mScope.launch {
            try {
                // The device is identified by its Android id, and the build flavor is sent as the
                // channel.
                val body = JSONObject()
                    .put("deviceId", DeviceUtils.getAndroidId(requireContext()))
                    .put("channel", StarBuildConfig.FLAVOR)
                    .toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = ServiceLocator.instance.create(LoginApi::class.java).login(body)
                val userInfo: UserInfo? = result?.data
                // A non-null response, valid() and user data must all hold; a valid answer without
                // data is treated as a failure and shows its msg.
                if (result != null && result.valid() && userInfo != null) {
                    onLoggedIn(userInfo)
                    return@launch
                }
                showShortToast(result?.msg)
            } catch (e: Exception) {
                // Cancellation is rethrown so that destroying the page ends the coroutine without
                // an error toast.
                if (e is CancellationException) throw e
                showLongToast(R.string.error_toast_error)
            }
            mBinding.loading.visibility = View.GONE
            mBinding.tvDone.isEnabled = true
        }
    }

    private fun onLoggedIn(userInfo: UserInfo) {
        // The user is saved and the token and ids are set before requestBalance and
        // requestPrizeInfo are called below.
        Hawk.put("user_info", userInfo)
        // The user id is also stored under user_id in the ludo_config preferences.
        SpUtils.getInstance("ludo_config").put("user_id", userInfo.userId)
        UserSession.setUserToken(userInfo.token)
        AppViewModel.setUserId(userInfo.userId)
        AppViewModel.setGender(userInfo.gender)
        mAppViewModel.userInfoLiveData.postValue(userInfo)
        mAppViewModel.requestBalance()
        mAppViewModel.requestPrizeInfo()
        jumpPage(R.id.action_loginFragment_to_mainActivity)
        // Finishing removes the login activity, so going back from the main activity does not
        // return here.
        requireActivity().finish()
    }

    override fun onDestroy() {
        mScope.cancel()
        super.onDestroy()
    }
}
