/*
 * Logcat wrappers: errors always log, debug lines only in debug builds of this library, and a null
 * message prints as the text null.
 */
package com.dallenia.star.baselib.utils

import android.util.Log
import com.dallenia.star.baselib.BuildConfig

object LogUtil {

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (isDebug()) Log.d(tag, msg ?: "null")
    }
}
