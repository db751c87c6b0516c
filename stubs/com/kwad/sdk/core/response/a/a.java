// Plain stand-in for the Kuaishou ads SDK's ad-info helper: the optional features it asks about are off.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;

public class a {
    public static boolean A(AdInfo adInfo) {
        return false;
    }

    public static boolean H(AdInfo adInfo) {
        return false;
    }

    public static boolean M(AdInfo adInfo) {
        return false;
    }
}
