/*
 * Declares optional callbacks for activity lifecycle events, each with an empty default body so
 * implementers override only the ones they need, plus numbered state constants for those events.
 */
package com.dallenia.star.baselib.utils

import android.app.Activity

interface ActivityLifecycleListener {
    fun onActivityCreated(activity: Activity) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity, background: Boolean) {}
    fun onActivityDestroyed(activity: Activity) {}
    fun onActivityVisibilityChanged(activity: Activity, visible: Boolean) {}

    companion object {
        /**
         * The state values rise from 1 to 6 in the order the lifecycle runs, from created to
         * destroyed.
         */
        const val STATE_CREATED = 1
        const val STATE_STARTED = 2
        const val STATE_RESUMED = 3
        const val STATE_PAUSED = 4
        const val STATE_STOPPED = 5
        const val STATE_DESTROYED = 6
    }
}
