/*
 * Keeps at most one loaded ad waiting in nativeAd and one rendered ad in shownAd. start must come
 * first: it creates the ATNative loader, whose callbacks clear loading and store or report the
 * result, and it fires the first request. show hands the waiting ad to a delayed main-thread task
 * and at once asks for the next ad, so a later show can find one ready. destroy cancels that task
 * and frees the rendered ad.
 */
package com.dallenia.star.manager

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.common.data.misc.AdChannelMapper
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.ui.page.BaseLanguageActivity
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager
import com.sntech.ads.SNADS

/**
 * Loads one native ad at a time and shows it in a container after the delay that the ad stock of
 * its channel gives, unless the container has left its window by then; a shown ad is replaced by
 * loading the next.
 */
class NativeAdHelper(private val activity: BaseLanguageActivity) {

    interface NativeAdListener {
        fun onNativeAdLoaded(nativeAd: NativeAd?)
        fun onNativeAdLoadFail(adError: AdError?)
        fun onNativeAdShow(atAdInfo: ATAdInfo?)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: NativeAdListener? = null
    private var atNative: ATNative? = null
    private var loading = false
    private var nativeAd: NativeAd? = null
    private var shownAd: NativeAd? = null
    private var pendingShow: Runnable? = null

    fun setListener(listener: NativeAdListener) {
        this.listener = listener
    }

    fun start() {
        atNative = ATNative(activity, SNADS.getNativePlacementId(StarBuildConfig.APP_CODE_2), object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                loading = false
                nativeAd = atNative?.nativeAd
                listener?.onNativeAdLoaded(nativeAd)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                loading = false
                LogUtil.e("hongbao_ad", "onNativeAdLoadFail " + adError?.fullErrorInfo)
                listener?.onNativeAdLoadFail(adError)
            }
        })
        load()
    }

    fun load() {
        // Only one request runs at a time, and a waiting ad is never replaced; before start,
        // atNative is null and nothing happens.
        if (loading || nativeAd != null) return
        atNative?.run {
            loading = true
            makeAdRequest()
        }
    }

    fun show(container: FrameLayout, from: String) {
        // With no ad ready, the call only requests one and shows nothing; the caller has to call
        // show again.
        val ad = nativeAd ?: return load()
        nativeAd = null
        // A newer show cancels the one still waiting, and that earlier ad is not shown.
        pendingShow?.let { handler.removeCallbacks(it) }
        val show = Runnable {
            pendingShow = null
            // The container's dialog may have closed while the show waited: the ad is dropped.
            if (!container.isAttachedToWindow) return@Runnable
            // The previous rendered ad is destroyed only when the new one is about to take the
            // container.
            shownAd?.destroy()
            container.removeAllViews()
            ad.renderAdContainer(container)
            shownAd = ad
            val info = ad.adInfo
            StatManager.reportEvent("ads", StatEntity("show", "native",
                    AdChannelMapper.channelName(info?.networkFirmId), info?.networkPlacementId, from, info?.adsourceId))
            listener?.onNativeAdShow(info)
        }
        pendingShow = show
        // postDelayed takes milliseconds, so getNativeDelay() is read as a delay in ms.
        handler.postDelayed(show, activity.appViewModel.getNativeDelay().toLong())
        load()
    }

    fun destroy() {
        pendingShow?.let { handler.removeCallbacks(it) }
        pendingShow = null
        shownAd?.destroy()
        shownAd = null
    }
}
