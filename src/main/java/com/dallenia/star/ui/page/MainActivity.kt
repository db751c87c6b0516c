/*
 * Hosts the main layout. Before the content view is set it prepares the view models and the native
 * ads through BaseLanguageActivity, and the prize dialogs of the pages later use those ads.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dallenia.star.R
import com.dallenia.star.databinding.MainActivityBinding

class MainActivity : BaseLanguageActivity() {

    private lateinit var mBinding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // The prize dialogs of its pages show native ads (showNativeAd).
        initNativeAd()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.lifecycleOwner = this
    }
}
