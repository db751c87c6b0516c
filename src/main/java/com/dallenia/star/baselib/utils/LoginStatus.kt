/*
 * One shared checker that rereads the stored user id on every call, so it always reflects the
 * latest write.
 */
package com.dallenia.star.baselib.utils

import android.text.TextUtils

/** Logged in means the "ludo_config" store holds a non-empty "user_id". */
class LoginStatus private constructor() {

    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(SpUtils.getInstance("ludo_config").getString("user_id"))

    companion object {
        @JvmStatic
        val instance = LoginStatus()
    }
}
