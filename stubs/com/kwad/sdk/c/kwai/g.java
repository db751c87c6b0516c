// Plain stand-in for one of the Kuaishou ads SDK's interstitial presenters.
package com.kwad.sdk.c.kwai;

public class g extends b {
}
