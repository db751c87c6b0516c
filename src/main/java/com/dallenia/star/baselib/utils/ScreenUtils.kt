/*
 * Reads the application's display metrics afresh on every call rather than caching them.
 */
package com.dallenia.star.baselib.utils

/**
 * Screen size in pixels, from the application's display metrics.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels
}
