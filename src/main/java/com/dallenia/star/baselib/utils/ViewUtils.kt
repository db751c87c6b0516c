/*
 * Reads the status_bar_height system dimension, 0 when it is missing, and shifts a view below the
 * status bar.
 */
package com.dallenia.star.baselib.utils

import android.content.Context
import android.view.View

object ViewUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Moves a title view below the status bar: top padding (and a fixed height) grow by its height. */
    @JvmStatic
    fun adjust(view: View) {
        val height = getStatusBarHeight(view.context)
        // Only fixed heights grow, e.g. 56px becomes 80px with a 24px bar; wrap_content and
        // match_parent are negative and left alone.
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
