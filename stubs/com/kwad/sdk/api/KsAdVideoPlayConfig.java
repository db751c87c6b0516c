// Plain stand-in for the Kuaishou ads SDK's KsAdVideoPlayConfig (type only).
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
}
