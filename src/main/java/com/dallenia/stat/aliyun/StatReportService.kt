/*
 * Handles each start on the main thread by passing its intent to the shared StatReportReceiver
 * instance, then stops for that start id. START_NOT_STICKY means a killed service isn't restarted.
 */
package com.dallenia.stat.aliyun

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Below API 26 AliyunStatReporter starts this service instead of broadcasting; each intent takes
 * the receiver's path.
 */
class StatReportService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        StatReportReceiver.instance.onReceive(this, intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
