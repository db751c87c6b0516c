// Plain stand-in for the AnyThink (TopOn) SDK's ATNative loader: makeAdRequest() caches one NativeAd
// and reports it on the main looper; getNativeAd() hands the cached ad out once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATNative {
    /** Network firm id of the stand-in's ads (15 = csj). */
    private static final int NETWORK_FIRM_ID = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd cached;
    private int loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Makes no network request, unlike the AnyThink SDK, which fetches an ad from its networks; it
     * reuses or fabricates the one cached ad.
     */
    public void makeAdRequest() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError("4001", "", "no placement id"));
                return;
            }
            if (cached == null) {
                loaded++;
                cached = new NativeAd(new ATAdInfo(NETWORK_FIRM_ID, "csj_" + placementId, placementId, placementId + "_" + loaded));
            }
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
