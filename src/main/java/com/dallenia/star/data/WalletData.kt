package com.dallenia.star.data

import com.common.net.base.NetMarker

/** A withdraw option; amount in hundredths. */
data class WalletData(var amount: Long = 0L, var desc: String? = null) : NetMarker
