// Plain stand-in for the Kuaishou ads SDK's interstitial caller context: what the presenters share.
package com.kwad.sdk.c.kwai;

import android.app.Dialog;
import android.content.Context;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class c_2 {
    public AdTemplate a_4;
    public KsInterstitialAd.AdInteractionListener b_3;
    public Dialog c;
    public com.kwad.sdk.core.download.a.b d;
    public com.kwad.sdk.c.a.b e;
    public boolean f;
    public KsAdVideoPlayConfig g;
    public com.kwad.sdk.core.video.videoview.b i;

    public boolean a(Context context, AdInfo adInfo) {
        return false;
    }

    public boolean a(Context context) {
        return false;
    }

    /** Release: drops the video view. */
    public void a() {
        i = null;
    }

    public void c() {
    }
}
