/*
 * Returns the Application stored by Utils.init; throws if init has not run.
 */
package com.dallenia.star.baselib.utils

import android.content.Context

object AppContextHolder {
    @JvmStatic
    fun get(): Context = Utils.getApp()
}
