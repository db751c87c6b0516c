/*
 * One ad stock queue entry: a show flag plus a delay value.
 */
package com.common.data.user.data

import com.common.net.base.NetMarker

data class StockEntity(var show: Boolean = false, var delay: Int = 0) : NetMarker
