/*
 * Decides where the splash screen goes next from the stored user record. A stored user with a
 * non-empty id is published to the app view model and starts ad setup. It also schedules balance
 * and prize requests and a fallback jump to the main activity after 3 or 6 seconds, which the ad
 * LiveData can cancel. Without such a user, the login screen opens after 2 seconds. All delayed
 * work shares one handler that is cleared when the view is destroyed.
 */
package com.dallenia.star.splash

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.common.data.AppViewModel
import com.common.data.user.data.UserInfo
import com.dallenia.star.R
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.baselib.ui.biding.jumpPage
import com.dallenia.star.databinding.FragmentSplashBinding

class SplashFragment : BaseFragment() {

    private lateinit var mBinding: FragmentSplashBinding
    private lateinit var mActivityViewModel: SplashActivityViewModel
    private lateinit var mAppViewModel: AppViewModel
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and
     * every delayed task here shares it.
     */
    private var mHandler: Handler = Handler()

    // 退出Fragment时候，需要删除倒计时，这里需要外部变量
    private var mJumpMainRunnable: JumpMainRunnable = JumpMainRunnable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        mBinding = FragmentSplashBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        mActivityViewModel = getActivityScopeViewModel(SplashActivityViewModel::class.java)
        return view
    }

    override fun onDestroyView() {
        // Passing null removes every pending runnable and message, so no navigation fires after
        // the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var isLoggedIn = false
        // Hawk returns the given default, null, when nothing is stored under this key.
        val userInfo: UserInfo? = Hawk.get("user_info", null)
        if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)) {    // 已经登陆过
            isLoggedIn = true
            // postValue delivers asynchronously, so observers receive the user only after this
            // method has returned.
            mAppViewModel.userInfoLiveData.postValue(userInfo)
            AppViewModel.setUserId(userInfo.userId)
            AppViewModel.setGender(userInfo.gender)
            if (isLoggedIn) {     // 如果已经登录，直接触发initAd
                // Assigning value directly needs the main thread, which onViewCreated runs on.
                mActivityViewModel.initAdLiveData.value = true
            }
        }

        AppViewModel.setTestHeader(SpUtils.getInstance().getBoolean("test_header"))
        // 请求应用配置
        mAppViewModel.requestAppConfig()

        // 延迟 100ms 请求余额和奖池信息
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                // isLoggedIn is not changed after the check above, so this reads the same result
                // 100 ms later.
                if (isLoggedIn) {
                    mAppViewModel.requestBalance()
                    mAppViewModel.requestPrizeInfo()
                }
            }
        }, 100)

        if (isLoggedIn) {
            // 从 SP 中读取保存的值进行对比，是否为同一天

            val ts = SpUtils.getInstance().getLong("splash_ts")
            // 判断是是否为同一天，最大展示时间为3s，否则为6s
            mAppViewModel.splashShowMax = DateUtils.isToday(ts)
            LogUtil.e("app_log", "splashShowMax = ${mAppViewModel.splashShowMax}")
            // For example, a splash_ts saved earlier today gives true and a 3000 ms fallback,
            // while a timestamp from any other day gives 6000 ms.
            val time: Long = if (mAppViewModel.splashShowMax) 3000 else 6000
            // mJumpMainRunnable is kept in a field so the showAd observer can cancel this fallback.
            mHandler.postDelayed(mJumpMainRunnable, time)

            mAppViewModel.requestStockConfig("csj")
            mAppViewModel.requestStockConfig("ylh")
            mAppViewModel.requestStockConfig("ks")
        } else {
            // 开屏页需要停留一会儿
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    jumpPage(R.id.action_splashFragment_to_loginFragment)
                }
            }, 2000L)
        }

        // 监听内容
        mActivityViewModel.jumpMainLiveData.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // Resetting to false before navigating keeps a true that is delivered again, such
                // as on re-observing, from jumping a second time.
                mActivityViewModel.jumpMainLiveData.value = false
                jumpPage(R.id.action_splashFragment_to_mainActivity)
                activity?.finish()
            }
        })

        mActivityViewModel.showAdLiveData.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // Cancelling the fallback leaves the jump to the main activity to
                // jumpMainLiveData.
                mActivityViewModel.showAdLiveData.value = false
                mHandler.removeCallbacks(mJumpMainRunnable)
            }
        })

        // 获取 sp中的last_vc
        val lastVersion = SpUtils.getInstance().getInt("last_vc")
        // Zero or negative stores VERSION_CODE only; values from 1 up to VERSION_CODE also reset
        // uc_show to 0; VERSION_CODE and above are left unchanged.
        if (lastVersion <= 0) {
            SpUtils.getInstance().put("last_vc", StarBuildConfig.VERSION_CODE)
        } else if (lastVersion in 1 until StarBuildConfig.VERSION_CODE) {
            SpUtils.getInstance().put("last_vc", StarBuildConfig.VERSION_CODE)
            SpUtils.getInstance().put("uc_show", 0)
        }
    }

    inner class JumpMainRunnable : Runnable {
        override fun run() {
            // Sets account_create in the ludo_config store the first time this fallback runs, and
            // later runs leave it set.
            if (!SpUtils.getInstance("ludo_config").getBoolean("account_create")) {
                SpUtils.getInstance("ludo_config").put("account_create", true)
            }

            jumpPage(R.id.action_splashFragment_to_mainActivity)
            activity?.finish()
        }
    }

    private fun requestAppConfig() {
        LogUtil.e("app_log", "requestAppConfig ")
    }
}
