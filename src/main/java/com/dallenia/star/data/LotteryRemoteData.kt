/*
 * Lottery result response whose fields default to zero or null.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker

data class LotteryRemoteData(
    var money: Int = 0,
    var withdrawText: String? = null,
    var errMsg: String? = null,
    var count: Int = 0,
) : NetMarker
