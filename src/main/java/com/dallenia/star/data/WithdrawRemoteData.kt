/*
 * Withdraw response with an amount and an optional message, both defaulted.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker

data class WithdrawRemoteData(var amount: Long = 0L, var message: String? = null) : NetMarker
