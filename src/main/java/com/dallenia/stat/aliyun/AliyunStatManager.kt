/*
 * Each event is stamped with a copy of commonParams taken at addEvent time, so later
 * setCommonParam calls don't change queued events. All three methods lock on the instance.
 */
package com.dallenia.stat.aliyun

import com.aliyun.sls.LogServiceSink
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.stat.DeviceInfo
import com.dallenia.stat.StatEntity

/**
 * Queues events, each stamped with the common params set so far, until reportNow sends the queue.
 */
class AliyunStatManager {
    private val commonParams = LinkedHashMap<String, String>()
    private val queue = ArrayList<Map<String, String>>()

    init {
        commonParams["screen_size"] = DeviceInfo.getScreenSize()
        commonParams["sdk_version"] = DeviceInfo.getSdkVersion()
    }

    /**
     * A null value removes the key.
     */
    @Synchronized
    fun setCommonParam(key: String, value: String?) {
        if (value == null) commonParams.remove(key) else commonParams[key] = value
    }

    @Synchronized
    fun addEvent(entity: StatEntity) {
        val log = LinkedHashMap(commonParams)
        // Event keys override common keys of the same name.
        log.putAll(entity.toParamMap())
        queue.add(log)
    }

    @Synchronized
    fun reportNow() {
        if (queue.isEmpty()) return
        // The sink gets a copy, so clearing the queue next doesn't empty the list it was handed.
        LogServiceSink(Utils.getApp()).send(ArrayList(queue))
        queue.clear()
    }
}
