/*
 * Passes analytics calls on to every registered reporter, behind one global enabled switch. Until
 * initialize runs, reporters is null and each call returns without doing anything. An event or
 * product event goes to a reporter only when that reporter's shouldReport accepts the event id,
 * while flush and common params go to all reporters. As a lifecycle listener, it posts a flush to
 * the main thread when an activity stop sends the app to the background.
 */
package com.dallenia.stat

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dallenia.star.baselib.utils.ActivityLifecycleListener

object StatManager : ActivityLifecycleListener {
    var configCallback: StatConfigCallback? = null
        private set
    private var reporters: List<StatReporter>? = null
    /**
     * When false, reportEvent, flush, reportProductEvent and setCommonParam all return at once,
     * and nothing is held back to send later.
     */
    private var enabled = true

    //特定事件只传输中定字段
    private val allowedParams = listOf(
        "action",
        "label",
        "refer",
        "extra",
        "extra1",
        "extra2",
        "extra3",
        "extra4"
    )

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    /**
     * Replaces any earlier reporters and callback rather than merging them.
     */
    fun initialize(statReporters: List<StatReporter>, statConfigCallback: StatConfigCallback) {
        reporters = statReporters
        configCallback = statConfigCallback
    }

    fun reportEvent(eventId: String, entity: StatEntity? = null) {
        if (!enabled) return

        // Keeps only the listed keys: an entity map with action, label and price yields a map with
        // just action and label. A null entity gives a null map, and reporters still receive the
        // whole entity alongside the filtered map.
        val params = entity?.toParamMap()
        val realParams: HashMap<String, String>? = if (params != null) {
            val map = HashMap<String, String>()
            allowedParams.forEach {
                if (params.containsKey(it)) {
                    map[it] = params[it]!!
                }
            }

            map
        } else null

        if (!reporters.isNullOrEmpty()) {
            reporters!!.forEach { reporter ->
                if (reporter.shouldReport(eventId)) reporter.reportEvent(eventId, entity, realParams)
            }
        }
    }

    fun flush() {
        if (!enabled) return

        if (!reporters.isNullOrEmpty()) {
            reporters!!.forEach { reporter -> reporter.flush() }
        }
    }

    fun reportProductEvent(eventId: String, value: Double, productId: String) {
        if (!enabled) return

        if (!reporters.isNullOrEmpty()) {
            reporters!!.forEach { reporter ->
                if (reporter.shouldReport(eventId)) reporter.reportProductEvent(eventId, value, productId)
            }
        }
    }

    fun setCommonParam(key: String, value: String?) {
        if (!enabled) return

        if (!reporters.isNullOrEmpty()) {
            reporters!!.forEach { reporter -> reporter.setCommonParam(key, value) }
        }
    }

    override fun onActivityVisibilityChanged(activity: Activity, visible: Boolean) {
        super.onActivityVisibilityChanged(activity, visible)
    }

    override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    /**
     * Queued events leave for the sink when the app goes to the background; the flush is posted so
     * that the session "time" event, reported after the listeners, leaves with it.
     */
    override fun onActivityStopped(activity: Activity, background: Boolean) {
        if (background) Handler(Looper.getMainLooper()).post { flush() }
    }
}
