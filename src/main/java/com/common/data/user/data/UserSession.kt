/*
 * Reads and writes the session token through SpUtils, mapping an empty stored string to null.
 * clear() combines a token reset with a Hawk delete.
 */
package com.common.data.user.data

import com.dallenia.star.baselib.utils.SpUtils
import com.orhanobut.hawk.Hawk

/**
 * The signed-in user's token, kept in SpUtils "ludo_config" under "user_token"; clear() also drops
 * the stored "user_info", so the next start shows the login page.
 */
object UserSession {
    private const val SP_NAME = "ludo_config"
    private const val KEY_TOKEN = "user_token"

    /**
     * After setUserToken(null) stores "", this returns null, so BaseHeaderInterceptor sends no
     * token header.
     */
    @JvmStatic
    fun getUserToken(): String? = SpUtils.getInstance(SP_NAME).getString(KEY_TOKEN).takeUnless { it.isNullOrEmpty() }

    @JvmStatic
    fun setUserToken(token: String?) {
        SpUtils.getInstance(SP_NAME).put(KEY_TOKEN, token ?: "")
    }

    @JvmStatic
    fun clear() {
        setUserToken(null)
        if (Hawk.isBuilt()) Hawk.delete("user_info")
    }
}
