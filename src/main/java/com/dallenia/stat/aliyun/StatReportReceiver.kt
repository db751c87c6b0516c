/*
 * A singleton broadcast receiver takes the three stat actions and hands them to its own
 * AliyunStatManager. Entities are added as events, report requests call reportNow, and key/value
 * extras become common params. register must be called before any of these broadcasts arrive.
 */
package com.dallenia.stat.aliyun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.stat.StatEntity

class StatReportReceiver private constructor(): BroadcastReceiver() {

    companion object {
        val instance: StatReportReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StatReportReceiver() }
    }

    private val statManager: AliyunStatManager = AliyunStatManager()

    fun register() {
        val filter = IntentFilter()
        filter.addAction("com.cymenex.luck.stat")
        filter.addAction("com.cymenex.luck.stat.common.param")
        filter.addAction("com.cymenex.luck.stat.report")
        // On API 33 and up, the receiver is registered as not exported, so other apps cannot send
        // to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.getApp().registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            Utils.getApp().registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if(TextUtils.equals(intent.action, "com.cymenex.luck.stat")) {
            val entity: StatEntity? =
                intent.getParcelableExtra("statEntity")
            // Entities that are missing or whose param map is empty are dropped before they reach
            // the manager.
            if (entity == null || entity.toParamMap().isEmpty()) return

            statManager.addEvent(entity)
        } else if(TextUtils.equals(intent.action, "com.cymenex.luck.stat.report")) {
            statManager.reportNow()
        } else if(TextUtils.equals(intent.action, "com.cymenex.luck.stat.common.param")){
            val key = intent.getStringExtra("key")
            val value = intent.getStringExtra("value")
            // A null value is passed through, and only a missing or empty key is rejected.
            if (TextUtils.isEmpty(key)) return
            statManager.setCommonParam(key!!, value)
        }
    }
}
