/*
 * Converts dp to pixels using the app density; 1.5dp at density 1.5 gives 2px.
 */
package com.dallenia.star.baselib.utils

object DimenUtils {

    /**
     * Rounds to the nearest pixel, e.g. 20dp at density 3 gives 60px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
}
