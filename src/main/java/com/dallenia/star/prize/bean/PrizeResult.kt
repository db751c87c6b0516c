/*
 * Holds a prize id and its coins; both default to 0.
 */
package com.dallenia.star.prize.bean

import com.common.net.base.NetMarker

data class PrizeResult(var id: Int = 0, var coins: Int = 0) : NetMarker
