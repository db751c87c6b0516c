/*
 * Shows WalletFragment as the whole content by replacing into the bound root view's own id. It
 * does so only on a fresh start, since after recreation the fragment manager restores the
 * fragment.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dallenia.star.R
import com.dallenia.star.databinding.ActivityWalletBinding

class WalletActivity : BaseLanguageActivity() {

    private lateinit var mBinding: ActivityWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)
        initViewModel()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(mBinding.root.id, WalletFragment()).commit()
        }
    }
}
