/*
 * Sets activity_splash as content, then waits for initAdLiveData to turn true before loading and
 * showing the interstitial. The show and close hooks report back through the view model.
 */
package com.dallenia.star.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dallenia.star.R
import com.dallenia.star.databinding.SplashActivityBinding
import com.dallenia.star.ui.page.BaseLanguageActivity

/** Launcher: hosts nav_splash (SplashFragment, then login or MainActivity). */
class SplashActivity : BaseLanguageActivity() {

    private lateinit var mBinding: SplashActivityBinding
    private lateinit var mViewModel: SplashActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        mBinding.lifecycleOwner = this
        initViewModel()
        // A logged-in start asks for the splash ad (SplashFragment's initAdLiveData): the first
        // call creates the interstitial, the show loads it and shows it once it is ready.
        mViewModel = getActivityScopeViewModel(SplashActivityViewModel::class.java)
        mViewModel.initAdLiveData.observe(this, Observer {
            // it == true also skips a null value, not only false.
            if (it == true) {
                loadInterstitialAd()
                showInterstitialAd()
            }
        })
    }

    override fun onInterstitialAdShow() {
        // LiveData.value must be set on the main thread, so these hooks are expected to run there.
        mViewModel.showAdLiveData.value = true
    }

    override fun onInterstitialAdClose() {
        // Closing the ad, not showing it, is what asks for the jump to the main page.
        mViewModel.jumpMainLiveData.value = true
    }
}
