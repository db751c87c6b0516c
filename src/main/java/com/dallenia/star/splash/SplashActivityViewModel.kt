/*
 * Three one-way signals: ad requested, ad shown, and jump to main after the ad closes.
 */
package com.dallenia.star.splash

import androidx.lifecycle.MutableLiveData
import com.dallenia.star.baselib.ui.biding.BaseViewModel

/** Splash events shared by SplashActivity and SplashFragment. */
class SplashActivityViewModel : BaseViewModel() {
    val initAdLiveData = MutableLiveData<Boolean>()
    val jumpMainLiveData = MutableLiveData<Boolean>()
    val showAdLiveData = MutableLiveData<Boolean>()
}
