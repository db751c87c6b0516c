// Plain stand-in for the SN Tech ads SDK's SNEvent: event enums and the TopOn ad-to-network mapping.
package com.sntech.event;

import com.anythink.core.api.ATAdInfo;

public class SNEvent {
    public enum AdPlatform { CSJ, YLH, KS, OTHER }

    public enum AdType { INTERSTITIAL }

    public enum AdEvent { CLICK, SHOW }

    public enum WithdrawChannel { }

    public enum UserEvent { }

    /** The network that served a TopOn ad, from its firm id (15 csj, 8 ylh, 28 ks). */
    public static AdPlatform getTopOnRealAdPlatform(ATAdInfo info) {
        if (info == null) {
            return AdPlatform.OTHER;
        }
        switch (info.getNetworkFirmId()) {
            case 15:
                return AdPlatform.CSJ;
            case 8:
                return AdPlatform.YLH;
            case 28:
                return AdPlatform.KS;
            default:
                return AdPlatform.OTHER;
        }
    }

    /** The network's own placement id of a TopOn ad. */
    public static String getTopOnRealAdId(ATAdInfo info) {
        return info == null ? "" : info.getNetworkPlacementId();
    }
}
