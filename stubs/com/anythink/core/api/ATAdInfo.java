// Plain stand-in for the AnyThink (TopOn) SDK's ATAdInfo: the network and placement of one ad.
package com.anythink.core.api;

/**
 * Holds only these four values; the SDK's ATAdInfo also reports eCPM and revenue.
 */
public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final String topOnPlacementId;
    private final String adsourceId;

    public ATAdInfo(int networkFirmId, String networkPlacementId, String topOnPlacementId, String adsourceId) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.topOnPlacementId = topOnPlacementId;
        this.adsourceId = adsourceId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }
}
