package com.common.data.user.data

import com.common.net.base.NetMarker

/** Balance in hundredths. */
data class BalanceRemoteData(var balance: Long = 0L) : NetMarker
