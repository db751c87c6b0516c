/*
 * Reads the ANDROID_ID secure setting, giving an empty string instead of null.
 */
package com.dallenia.star.baselib.utils

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
