// Plain stand-in for the Kuaishou ads SDK's KsInterstitialAd (only its listener type).
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }
}
