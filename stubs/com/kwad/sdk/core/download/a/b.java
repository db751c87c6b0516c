// Plain stand-in for the Kuaishou ads SDK's download helper of one ad template.
package com.kwad.sdk.core.download.a;

import com.kwad.sdk.core.response.model.AdTemplate;

public class b {
    private final AdTemplate a;

    public b(AdTemplate adTemplate) {
        this.a = adTemplate;
    }
}
