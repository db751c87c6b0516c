// Plain stand-in for the Kuaishou ads SDK's template helper.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class c_2 {
    /** The template's first ad, or null when it carries none. */
    public static AdInfo j(AdTemplate adTemplate) {
        return adTemplate.adInfoList.isEmpty() ? null : adTemplate.adInfoList.get(0);
    }
}
