/*
 * Prepares a Toolbar with the appcompat back-arrow drawable as its navigation icon and a blank
 * built-in title.
 */
package com.dallenia.star.baselib.utils

import androidx.appcompat.widget.Toolbar

object ToolbarUtils {
    /**
     * Gives the toolbar a back arrow as navigation icon (its click is the toolbar click) and no
     * built-in title, since layouts put their own title view inside.
     */
    @JvmStatic
    fun setup(toolbar: Toolbar) {
        toolbar.title = ""
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
}
