/*
 * Provides an open base activity that hides the keyboard on taps outside the focused field, opens
 * the photo album behind a storage permission check, and runs interstitial and native ads. The
 * interstitial flow starts in loadInterstitialAd or showInterstitialAd and continues in the
 * listener built by initInterstitialAd. That listener's callbacks reload the ad, report stats and
 * call the overridable onInterstitialAdShow and onInterstitialAdClose hooks. Four private flags,
 * shared by the show methods and the listener, track a pending auto-show, a chained second show
 * and whether an interstitial is on screen; that last one also blocks native ads. initViewModel
 * must run before the ad methods, since almost all of them read appViewModel.
 */
package com.dallenia.star.ui.page

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.nativead.api.NativeAd
import com.common.data.AppViewModel
import com.common.data.misc.AdChannelMapper
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.ui.page.BaseActivity
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.manager.NativeAdHelper
import com.dallenia.star.utils.KeyboardUtils
import com.dallenia.star.utils.PhotoPicker
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager
import com.sntech.ads.SNADS
import com.sntech.event.SNEvent

open class BaseLanguageActivity : BaseActivity(), NativeAdHelper.NativeAdListener {
    /**
     * Set only by initViewModel; reading it earlier throws UninitializedPropertyAccessException,
     * which covers every ad callback below.
     */
    lateinit var appViewModel: AppViewModel
    /**
     * Stays null until initInterstitialAd runs; every use goes through ?. so a null instance turns
     * show and load calls into no-ops.
     */
    var mInterstitialAd: ATInterstitial? = null

    fun destroyNativeAd() {
        nativeAdHelper?.destroy()
    }

    /**
     * On ACTION_DOWN the keyboard is hidden first, and then the event still goes to super, so the
     * tapped view gets the touch. Other actions go to the window, falling back to onTouchEvent
     * when nothing consumes them. A null event goes straight to super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                //点击的是输入框区域，保留点击EditText的事件
                val currentFocusEditText = currentFocus

                if (KeyboardUtils.isTouchOutsideEditText(currentFocusEditText, event)) {
                    KeyboardUtils.hideKeyboard(this, currentFocusEditText)
                }

                return super.dispatchTouchEvent(event)
            }
            return if (window.superDispatchTouchEvent(event)) {
                true
            } else onTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)

    }

    open fun initViewModel() {
        appViewModel = getApplicationScopeViewModel(
            AppViewModel::class.java)
    }

    /**
     * Created by initNativeAd; until then loadNativeAd, showNativeAd and destroyNativeAd do
     * nothing.
     */
    var nativeAdHelper: NativeAdHelper? = null

    /**
     * Permission is checked only above API 22, where runtime permissions apply. A denied check
     * requests WRITE_EXTERNAL_STORAGE with the caller's requestCode and returns.
     * onRequestPermissionsResult then calls back here with the same code once the permission is
     * granted.
     */
    fun chooseAlbum(requestCode: Int) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            val permissionCheck =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
                return
            }
        }
        PhotoPicker.openAlbum(this, requestCode)
    }

    fun initInterstitialAd() {
        // Placement id comes from SNADS for StarBuildConfig.APP_CODE_2; creating the instance does
        // not start a load.
        mInterstitialAd = ATInterstitial(this, SNADS.getInterstitialPlacementId(StarBuildConfig.APP_CODE_2))
        mInterstitialAd?.setAdListener(object: ATInterstitialExListener {
            override fun onDeeplinkCallback(info: ATAdInfo?, status: Boolean) {
                LogUtil.d("hongbao_ad", "onDeeplinkCallback --status: $status")
            }

            override fun onDownloadConfirm(context: Context?, info: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {
                LogUtil.d("hongbao_ad", "onDownloadConfirm")
            }

            override fun onInterstitialAdClicked(info: ATAdInfo?) {
                LogUtil.d("hongbao_ad", "onInterstitialAd Clicked" + info?.networkFirmId + " "
                        + info?.networkPlacementId + " "
                        + info?.topOnPlacementId + " "
                        + info?.adsourceId)
                // Platform and ad id are resolved from the ad info and then reused for both the
                // SNADS click report and the "ads" stat.
                val platform = SNEvent.getTopOnRealAdPlatform(info)
                val adId = SNEvent.getTopOnRealAdId(info)
                SNADS.clickAd(platform, adId, SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.CLICK)
                val statEntity = StatEntity("click", "chaping", AdChannelMapper.channelName(info?.networkFirmId),
                        adId, appViewModel.mChaPingFrom, info?.adsourceId)
                StatManager.reportEvent("ads", statEntity)
            }

            override fun onInterstitialAdClose(info: ATAdInfo?) {
                LogUtil.d("hongbao_ad", "onInterstitialAd Close")
                // Clearing both flags lets showInterstitialAd proceed again and lets showNativeAd
                // show native ads again.
                isInterstitialRealShow = false
                mIsInterstitialAdShowing = false
                // A pending chained show set by showInterstitialAd2 replaces the reload and the
                // subclass close hook on this path. Posting it defers the second show until this
                // close callback has returned.
                if (interstitialCombo) {
                    interstitialCombo = false
                    Handler().post(object: Runnable {
                        override fun run() {
                            appViewModel.mChaPingFrom = "chaping2"
                            showInterstitialAd()
                        }
                    })
                } else {
                    val adStatusInfo = mInterstitialAd?.checkAdStatus()
                    // Reloads only when the SDK is neither loading nor already holding a ready ad,
                    // so no duplicate request is made.
                    if (adStatusInfo != null && !adStatusInfo.isLoading && !adStatusInfo.isReady) {
                        LogUtil.d("hongbao_ad", "onInterstitialAd Close load......")
                        LogUtil.e("hongbao_ad", "loadInterstitialAd444 ${appViewModel.mChaPingFrom}")
                        mInterstitialAd?.load(this@BaseLanguageActivity)
                    }

                    this@BaseLanguageActivity.onInterstitialAdClose()
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                LogUtil.e("hongbao_ad", "onInterstitialAd LoadFail " + adError?.fullErrorInfo)
                val statEntity = StatEntity(channel = adError?.code, adSpaceId = adError?.platformCode)
                StatManager.reportEvent("chaping_fail", statEntity)
            }

            override fun onInterstitialAdLoaded() {
                LogUtil.d("hongbao_ad", "onInterstitialAd Loaded")
                // Honors a show request that showInterstitialAd made while no ad was ready; the
                // flag is cleared first so the show fires only once per request.
                if (mInterstitialAutoShow) {
                    mInterstitialAutoShow = false
                    showInterstitialAd()
                }
                LogUtil.e("hongbao_ad", "onInterstitialAd Loaded " + mInterstitialAd?.checkValidAdCaches()?.size)
                // The first valid cached ad's channel, placement id and source id are stored on
                // the view model; showInterstitialAd reads them for its "chaping_pre_show" report.
                mInterstitialAd?.checkValidAdCaches()?.let {
                    if (it.size > 0) {
                        val info = it[0]
                        LogUtil.e("hongbao_ad", "onInterstitialAd Loaded FirmId=" + info.networkFirmId
                                + " " + info.networkPlacementId
                                + " " + info.topOnPlacementId
                                + " " + info.adsourceId)
                        appViewModel.mCurrentChaPingChannel = AdChannelMapper.channelName(info.networkFirmId)
                        appViewModel.mCurrentChaPingId = info.networkPlacementId
                        appViewModel.mCurrentChaPingSourceId = info.adsourceId
                    }
                }
            }

            override fun onInterstitialAdShow(info: ATAdInfo?) {
                LogUtil.d("hongbao_ad", "onInterstitialAd Show" + " "
                        + info?.networkFirmId + " "
                        + info?.networkPlacementId + " "
                        + info?.topOnPlacementId + " "
                        + info?.adsourceId)
                // Marks the ad as really on screen; from here until close, showInterstitialAd
                // refuses another show.
                isInterstitialRealShow = true
                val platform = SNEvent.getTopOnRealAdPlatform(info)
                val adId = SNEvent.getTopOnRealAdId(info)
                SNADS.showAd(null, platform, adId, SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.SHOW)
                val channel = AdChannelMapper.channelName(info?.networkFirmId)
                // mChaPingTime is set when show() is called, so this is the delay until the SDK
                // reports the show. For example, 1000 and 1350 give "350".
                val costTime = System.currentTimeMillis() - appViewModel.mChaPingTime
                val statEntity = StatEntity("show", "chaping", channel, adId, appViewModel.mChaPingFrom,
                        info?.adsourceId, costTime.toString())
                StatManager.reportEvent("ads", statEntity)
                appViewModel.reportAdEvent(appViewModel.reportChaPingType(), channel)
                val adStatusInfo = mInterstitialAd?.checkAdStatus()
                // Starts the next load while this ad is displayed, unless a load is already
                // running, so an ad can be cached for the next show.
                if (adStatusInfo != null && !adStatusInfo.isLoading) {
                    LogUtil.d("hongbao_ad", "onInterstitialAd Show load......")
                    LogUtil.e("hongbao_ad", "loadInterstitialAd333 ${appViewModel.mChaPingFrom}")
                    mInterstitialAd?.load(this@BaseLanguageActivity)
                }
                this@BaseLanguageActivity.onInterstitialAdShow()
            }

            override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {
                LogUtil.d("hongbao_ad", "onInterstitialAdVideoEnd")
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                LogUtil.d("hongbao_ad", "onInterstitialAdVideoError")
            }

            override fun onInterstitialAdVideoStart(info: ATAdInfo?) {
                LogUtil.d("hongbao_ad", "onInterstitialAdVideoStart")
            }
        })

    }

    private var mInterstitialAutoShow: Boolean = false
    private var interstitialCombo: Boolean = false
    private var isInterstitialRealShow: Boolean = false
    private var mIsInterstitialAdShowing: Boolean = false

    /**
     * Does nothing once the view model reports the show cap. With no instance yet, it only creates
     * one through initInterstitialAd without loading, so a load needs a later call here or a show
     * attempt.
     */
    fun loadInterstitialAd() {
        if (appViewModel.chapingShowMax) return
        mInterstitialAd?.run {
            LogUtil.e("hongbao_ad", "loadInterstitialAd111 ${appViewModel.mChaPingFrom}")
            load(this@BaseLanguageActivity)
        } ?: initInterstitialAd()
    }

    open fun onInterstitialAdClose() {}

    open fun onInterstitialAdShow() {}

    /**
     * True only between the SDK's show and close callbacks, not merely after show() was requested.
     */
    fun isInterstitialAdShow() = isInterstitialRealShow

    /**
     * Returns true only when show() was actually called. It returns false when the show cap is
     * hit, when an ad is already on screen, when nothing is ready or when no instance exists. In
     * the not-ready case, a load is started if none is running, and mInterstitialAutoShow is set
     * so the listener shows the ad once it loads.
     */
    fun showInterstitialAd(): Boolean {
        if (appViewModel.chapingShowMax) {
            StatManager.reportEvent("show_max", StatEntity(type = "chaping", adShowSpace = appViewModel.mChaPingFrom))
            return false
        }
        LogUtil.e("hongbao_ad", "showInterstitialAd ${appViewModel.mChaPingFrom}")
        mInterstitialAd?.run {
            if (isAdReady) {
                if (isInterstitialRealShow) {
                    StatManager.reportEvent("chaping_pre_show_fail", StatEntity("showing", appViewModel.mChaPingFrom))
                    return false
                }
                // The native ad is destroyed before the interstitial covers the screen.
                destroyNativeAd()
                show(this@BaseLanguageActivity)
                // Set right after show(), before the SDK callback, so showNativeAd is blocked
                // immediately.
                mIsInterstitialAdShowing = true
                val statEntity = StatEntity(type = appViewModel.mChaPingFrom,
                        adSpaceId = appViewModel.mCurrentChaPingId,
                        adId = appViewModel.mCurrentChaPingSourceId)
                StatManager.reportEvent("chaping_pre_show", statEntity)
                appViewModel.mChaPingTime = System.currentTimeMillis()
                return true
            } else {
                val status = checkAdStatus()
                when {
                    status.isLoading -> StatManager.reportEvent("chaping_pre_show_fail", StatEntity("loading", appViewModel.mChaPingFrom))
                    else -> {
                        LogUtil.e("hongbao_ad", "loadInterstitialAd222 ${appViewModel.mChaPingFrom}")
                        load(this@BaseLanguageActivity)
                        StatManager.reportEvent("chaping_pre_show_fail", StatEntity("shit", appViewModel.mChaPingFrom))
                    }
                }
                mInterstitialAutoShow = true
            }
        }
        return false
    }

    /**
     * Chains a second interstitial: when the first show succeeds, getChaPing2Show decides whether
     * the close callback shows another one.
     */
    fun showInterstitialAd2() {
        if (appViewModel.chapingShowMax) {
            StatManager.reportEvent("show_max", StatEntity(type = "chaping", adShowSpace = appViewModel.mChaPingFrom))
            return
        }
        if (showInterstitialAd()) {
            interstitialCombo = appViewModel.getChaPing2Show()
        }
    }

    fun loadNativeAd() {
        nativeAdHelper?.load()
    }

    /**
     * Registers this activity as the listener before start, so load results reach onNativeAdLoaded
     * and onNativeAdShow.
     */
    fun initNativeAd() {
        nativeAdHelper = NativeAdHelper(this)
        nativeAdHelper?.setListener(this)
        nativeAdHelper?.start()
    }

    fun showNativeAd(adContainer: FrameLayout, from: String) {
        if (appViewModel.nativeShowMax) {
            StatManager.reportEvent("show_max", StatEntity(type = "native", adShowSpace = from))
            return
        }
        // Native ads are skipped while an interstitial is showing. The flag is set in
        // showInterstitialAd and cleared on close.
        if (!mIsInterstitialAdShowing) {
            nativeAdHelper?.show(adContainer, from)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        // A load result without ad info is reported as a "native_fail" with "cache" instead of
        // recording a channel.
        nativeAd?.adInfo?.run {
            appViewModel.mCurrentNativeChannel = AdChannelMapper.channelName(networkFirmId)
            LogUtil.e("hongbao_ad", "onNativeAdLoaded networkFirmId=$networkFirmId")
        } ?: run {
            LogUtil.e("hongbao_ad", "onNativeAdLoaded error!!!!!!")
            StatManager.reportEvent("native_fail", StatEntity("cache"))
        }
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
    }

    override fun onNativeAdShow(atAdInfo: ATAdInfo?) {
        appViewModel.reportAdEvent("native", AdChannelMapper.channelName(atAdInfo?.networkFirmId))
    }

    /**
     * Only the first grant result is checked, since chooseAlbum requests a single permission. Both
     * picker codes retry chooseAlbum with the same code, so a grant continues into
     * PhotoPicker.openAlbum.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PhotoPicker.REQUEST_PICK_IMAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseAlbum(PhotoPicker.REQUEST_PICK_IMAGE)
                }
            }
            PhotoPicker.REQUEST_TAKE_PHOTO -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseAlbum(PhotoPicker.REQUEST_TAKE_PHOTO)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
