package com.dallenia.star.state

import androidx.annotation.DrawableRes

/**
 * Description：main tab info
 *
 */
data class MainTabInfo(var tabName: String,
                            @DrawableRes var iconRes: Int,
                            @DrawableRes var inactiveIconRes: Int)
