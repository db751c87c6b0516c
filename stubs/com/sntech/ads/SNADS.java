// Plain stand-in for the SN Tech ads SDK's static entry point: forwards to one InnerAPISNADS.
package com.sntech.ads;

import android.view.View;

import com.sntech.event.SNEvent;

public class SNADS {
    private static final ISNADS api = new InnerAPISNADS(null);

    public static String getInterstitialPlacementId(int game) {
        return api.getInterstitialPlacementId(game);
    }

    public static String getNativePlacementId(int game) {
        return api.getNativePlacementId(game);
    }

    public static void clickAd(SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        api.clickAd(adPlatform, placementId, adType, adEvent);
    }

    public static void showAd(View anchor, SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        api.showAd(anchor, adPlatform, placementId, adType, adEvent);
    }
}
