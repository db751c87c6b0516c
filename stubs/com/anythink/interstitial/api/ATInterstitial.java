// Plain stand-in for the AnyThink (TopOn) SDK's ATInterstitial: load() caches one ad and reports it on
// the main looper; show() consumes it in a full-screen dialog whose text reports a click and whose
// button closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    /** Network firm id of the stand-in's ads (15 = csj). */
    private static final int NETWORK_FIRM_ID = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<ATAdInfo> cache = new ArrayList<>();
    private ATInterstitialExListener listener;
    private boolean loading;
    private int loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request, unlike the AnyThink SDK, which fetches an ad from its networks: a
     * main-looper turn later it either fails an empty placement id or fabricates one cached ad.
     */
    public void load(Context context) {
        if (loading) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("4001", "", "no placement id"));
                }
                return;
            }
            if (cache.isEmpty()) {
                loaded++;
                cache.add(new ATAdInfo(NETWORK_FIRM_ID, "csj_" + placementId, placementId, placementId + "_" + loaded));
            }
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return !cache.isEmpty();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, isAdReady());
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>(cache);
    }

    /**
     * Never calls the video start, end or error callbacks, unlike the AnyThink SDK when the shown
     * ad is a video.
     */
    public void show(Activity activity) {
        if (cache.isEmpty() || activity.isFinishing()) {
            return;
        }
        final ATAdInfo info = cache.remove(0);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.DKGRAY);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(32);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(ad);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
        dialog.show();
    }
}
