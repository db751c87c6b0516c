package com.common.data.user.data

import com.common.net.base.NetMarker

/** Ad stock queues of one channel; each entry is consumed once. */
data class StockRemoteData(
    var native: MutableList<StockEntity> = mutableListOf(),
    var chaping1: MutableList<StockEntity> = mutableListOf(),
    var chaping2: MutableList<StockEntity> = mutableListOf(),
    var chaping3: MutableList<StockEntity> = mutableListOf(),
    var chaping4: MutableList<StockEntity> = mutableListOf(),
    var chaping5: MutableList<StockEntity> = mutableListOf(),
    var chaping6: MutableList<StockEntity> = mutableListOf(),
) : NetMarker
