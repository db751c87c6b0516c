/*
 * Writes and clears WebView cookies through the platform CookieManager. setCookies builds one set
 * of cookies for a single domain (user id and token, platform, build version and flavor, and
 * language), and clearCookies removes all cookies. Both call CookieSyncManager.createInstance
 * before its static getInstance, which fails without it, and both end with sync to flush the
 * store. isCurrentUser compares an id with the same stored user id that setCookies writes.
 */
package com.dallenia.star.utils

import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.common.data.AppViewModel
import com.common.data.user.data.UserSession
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.baselib.utils.Utils

object CookieHelper {

    fun isCurrentUser(uid: String): Boolean {
        // Reads "user_id" from the "ludo_config" preferences; TextUtils.equals also returns true
        // when both values are null.
        val currentUserId = SpUtils.getInstance("ludo_config").getString("user_id")
        return TextUtils.equals(uid, currentUserId)
    }

    /**
     * 清除cookie
     */
    fun clearCookies() {
        CookieSyncManager.createInstance(Utils.getApp())
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true)
            // Session cookies are removed, then all cookies, so nothing written by setCookies is
            // left.
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
        }
    }

    /**
     * 设置cookie
     */
    fun setCookies() {
        val DOMAIN = "*.webapp.example"
        // Stripping the '*' leaves a dot-prefixed domain, which serves both as the URL argument
        // and as the domain attribute of each cookie.
        var domain = DOMAIN.replace("*", "")
        var languageCode = AppViewModel.getLanguageCode()
        // A null or empty language code falls back to "ar".
        if (TextUtils.isEmpty(languageCode)) languageCode = "ar"

        // Any Throwable from the cookie calls is caught and ignored, so this method never throws,
        // and cookies set before a failing call stay set.
        try {
            // 创建CookieManager
            CookieSyncManager.createInstance(Utils.getApp())
            val cookieManager = CookieManager.getInstance()
            if (cookieManager != null) {
                cookieManager.setAcceptCookie(true)
                // Each call stores one "name=value;path=/;domain=..." string, with the value
                // concatenated as is, without encoding.
                cookieManager.setCookie(
                    domain, "userId=" + SpUtils.getInstance("ludo_config").getString("user_id") +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "userToken=" + UserSession.getUserToken() +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "os=" + "android" +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "vc=" + StarBuildConfig.VERSION_CODE +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "vn=" + StarBuildConfig.VERSION_NAME +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "pkg=" + StarBuildConfig.FLAVOR +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "os=" + "android" +
                            ";path=/;domain=" + domain
                )
                cookieManager.setCookie(
                    domain, "lang=" + languageCode +
                            ";path=/;domain=" + domain
                )
                CookieSyncManager.getInstance().sync()
            }
        }catch (e: Throwable){
        }

    }

}
