/*
 * Response with a nullable list of balance-change records, each itself a NetMarker type.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker

data class RecordListRemoteData(var list: ArrayList<Record>? = null) : NetMarker {
    /** A balance change; amount in hundredths, time in epoch millis. */
    data class Record(var amount: Long = 0L, var desc: String? = null, var time: Long = 0L) : NetMarker
}
