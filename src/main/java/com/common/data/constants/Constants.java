/*
 * Single shared instance that resolves the base URL afresh on each call, so a changed system
 * property takes effect on the next call.
 */
package com.common.data.constants;

import android.text.TextUtils;

import com.dallenia.star.baselib.utils.Utils;
import com.dallenia.star.common.data.R;

/**
 * The one base-URL setting: system property "luck.base.url", else the string resource base_url.
 */
public final class Constants {

    public static final String BASE_URL_PROPERTY = "luck.base.url";

    private static final Constants instance = new Constants();

    private Constants() {
    }

    public static Constants getInstance() {
        return instance;
    }

    /** Ends with "/". */
    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = Utils.getApp().getString(R.string.base_url);
        }
        // Retrofit needs base URLs to end in a slash. For example, "…/api" becomes "…/api/", while
        // "…/api/" is returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    /** Relative to the base URL. */
    public static String getLogoutUrlPath() {
        return "page/logout.html";
    }
}
