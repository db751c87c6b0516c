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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        mBinding.lifecycleOwner = this
        initViewModel()
        // A logged-in start asks for the ads (SplashFragment's initAdLiveData).
        getActivityScopeViewModel(SplashActivityViewModel::class.java).initAdLiveData.observe(this, Observer {
            if (it == true) loadInterstitialAd()
        })
    }
}
