/*
 * Pairs an optional PrizeResult with a times count defaulting to 0.
 */
package com.dallenia.star.prize.bean

import com.common.net.base.NetMarker

data class PrizeResultInfo(var result: PrizeResult? = null, var times: Int = 0) : NetMarker
