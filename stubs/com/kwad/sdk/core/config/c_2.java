// Plain stand-in for the Kuaishou ads SDK's config switches: off, and 0.
package com.kwad.sdk.core.config;

public class c_2 {
    public static boolean x() {
        return false;
    }

    public static int y() {
        return 0;
    }
}
