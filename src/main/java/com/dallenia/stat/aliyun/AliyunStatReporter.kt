/*
 * Turns analytics calls into in-app intents under three action strings. On API 26 and up it sends
 * them as package-scoped broadcasts, and below that as explicit starts of StatReportService.
 * shouldReport refuses event ids in the block list.
 */
package com.dallenia.stat.aliyun

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatReporter

class AliyunStatReporter : StatReporter {
    //黑名单
    private val blockedEvents = listOf(
        "add_to_cart",
        "coins_click",
        "purchase",
        "sign_in_success",
        "sign_up_success"
    )

    override fun reportEvent(eventId: String, entity: StatEntity?, map: HashMap<String, String>?) {
        // A null entity is replaced by an empty one so the event id still travels, and the
        // filtered map is not sent.
        val statEntity = entity ?: StatEntity()
        statEntity.setEventId(eventId)

        val intent = Intent("com.cymenex.luck.stat")
        intent.putExtra("statEntity", statEntity)
        sendIntent(intent)
    }

    override fun setCommonParam(key: String, value: String?) {
        val intent = Intent("com.cymenex.luck.stat.common.param")
        intent.putExtra("key", key)
        intent.putExtra("value", value)
        sendIntent(intent)
    }

    private fun sendIntent(intent: Intent) {
        //8.0及以上发给动态注册的广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Setting the package keeps the broadcast within this app, where a receiver registered
            // at runtime picks it up.
            intent.setPackage(Utils.getApp().packageName)
            try {
                // Send failures are only printed, so callers never see an exception.
                Utils.getApp().sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            intent.component = ComponentName(Utils.getApp(), StatReportService::class.java)
            try {
                Utils.getApp().startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun flush() {
        val intent = Intent("com.cymenex.luck.stat.report")
        sendIntent(intent)
    }

    override fun shouldReport(eventId: String): Boolean {
        return !blockedEvents.contains(eventId)
    }
}
