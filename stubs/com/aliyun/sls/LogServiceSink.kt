// Stand-in for the Aliyun log service (SLS): instead of uploading, it appends each log as one JSON
// line to files/aliyun_sls/stat_events.jsonl in the app's files dir.
package com.aliyun.sls

import android.content.Context
import org.json.JSONObject
import java.io.File

class LogServiceSink(context: Context) {
    val file = File(context.filesDir, "aliyun_sls/stat_events.jsonl")

    fun send(logs: List<Map<String, String>>) {
        synchronized(LogServiceSink::class.java) {
            file.parentFile?.mkdirs()
            file.appendText(logs.joinToString("") { JSONObject(it).toString() + "\n" })
        }
    }
}
