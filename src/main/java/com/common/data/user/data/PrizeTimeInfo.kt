/*
 * Prize-time payload, posted as it is to prizeInfoLiveData.
 */
package com.common.data.user.data

import com.common.net.base.NetMarker

data class PrizeTimeInfo(var times: Int = 0) : NetMarker
