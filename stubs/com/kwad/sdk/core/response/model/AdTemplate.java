// Plain stand-in for the Kuaishou ads SDK's AdTemplate: the ads it carries and how it is shown.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public int realShowType;
    public List<AdInfo> adInfoList = new ArrayList<>();
}
