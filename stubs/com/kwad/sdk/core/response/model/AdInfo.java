// Plain stand-in for the Kuaishou ads SDK's AdInfo (type only).
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
