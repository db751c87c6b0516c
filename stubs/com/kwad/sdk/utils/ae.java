// Plain stand-in for the Kuaishou ads SDK's utils.ae.
package com.kwad.sdk.utils;

import android.content.Context;

public class ae {
    public static boolean e(Context context) {
        return false;
    }
}
