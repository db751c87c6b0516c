/*
 * Receives every Application-level activity lifecycle callback and sends each one three ways:
 * first to ActivityStateTracker, then to the listeners added through registerCallback, and for
 * some events to StatManager as statistics. Listeners are called in registration order, and one
 * monitor guards both dispatch and registration. onActivityStarted and onActivityStopped share
 * startTime to measure a usage span, which is reported as a "time" event. The single instance
 * comes from getInstance and receives callbacks only once it is registered with the Application.
 */
package com.dallenia.star.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.common.data.AppViewModel
import com.dallenia.star.baselib.utils.ActivityLifecycleListener
import com.dallenia.star.baselib.utils.ActivityStateTracker
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

/**
 * 由于系统的不确定性  在App activity 的声明周期函数里面不能作用于所有的activty
 * 开放所有的activity声明周期 供外部调用 可单独监听每一个activity的生命周期
 * 请务必请app自行处理订阅与取消订阅
 */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Listeners in registration order; it holds no duplicates because registerCallback checks
     * contains before adding.
     */
    private val callbacks = mutableListOf<ActivityLifecycleListener>()
    /**
     * Wall-clock milliseconds of the first onActivityStarted since the last "time" report; 0 means
     * no span is open.
     */
    private var startTime = 0L

    /**
     * eventType: one of ActivityLifecycleListener.STATE_*
     */
    @Synchronized
    private fun dispatchEvent(
        activity: Activity,
        eventType: Int,
        isAppInBackground: Boolean = false
    ) {
        // Runs under the same lock as registerCallback, so another thread cannot change the list
        // during the loop; an unknown eventType calls nothing.
        for (callback in callbacks) {
            when (eventType) {
                ActivityLifecycleListener.STATE_CREATED -> callback.onActivityCreated(activity)
                ActivityLifecycleListener.STATE_STARTED -> callback.onActivityStarted(activity)
                ActivityLifecycleListener.STATE_RESUMED -> callback.onActivityResumed(activity)
                // Only the stopped event passes on the background flag; every other case ignores
                // isAppInBackground.
                ActivityLifecycleListener.STATE_STOPPED -> callback.onActivityStopped(
                    activity,
                    isAppInBackground
                )
                ActivityLifecycleListener.STATE_DESTROYED -> callback.onActivityDestroyed(
                    activity
                )
                ActivityLifecycleListener.STATE_PAUSED -> callback.onActivityPaused(activity)
                else -> {
                }
            }
        }
    }

    /**
     * 注册事件回调，如果事件需要切换线程请自行进行线程切换
     * @param callback ActivityLifecycleListener 通过注册该callback来继承所需的生命周期函数
     */
    @Synchronized
    fun registerCallback(callback: ActivityLifecycleListener, register: Boolean) {
        // Registering a listener that is already present, or removing one that is absent, has no
        // effect.
        if (register) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        } else {
            callbacks.remove(callback)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStateTracker.getInstance().onActivityCreated(activity, savedInstanceState)
        dispatchEvent(activity, ActivityLifecycleListener.STATE_CREATED)
        // Each created activity is reported as an "active" event tagged with its simple class
        // name, after the listeners have run.
        StatManager.reportEvent(
            eventId = "active",
            StatEntity(
                pageName = activity.javaClass.simpleName,
            )
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStateTracker.getInstance().onActivityDestroyed(activity)
        dispatchEvent(activity, ActivityLifecycleListener.STATE_DESTROYED)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityStateTracker.getInstance().onActivityPaused(activity)
        dispatchEvent(activity, ActivityLifecycleListener.STATE_PAUSED)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStateTracker.getInstance().onActivityResumed(activity)
        dispatchEvent(activity, ActivityLifecycleListener.STATE_RESUMED)
    }

    /**
     * Save-state goes only to ActivityStateTracker; listeners get no event for it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ActivityStateTracker.getInstance().onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityStateTracker.getInstance().onActivityStarted(activity)
        dispatchEvent(activity, ActivityLifecycleListener.STATE_STARTED)
        // Only the first start after a reset records the time, so moving between activities keeps
        // the span open.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val stackManager = ActivityStateTracker.getInstance().apply {
            onActivityStopped(activity)
        }
        // ActivityStateTracker is told of the stop first, so isInBackground is asked only after it
        // has received this activity's stop.
        dispatchEvent(
            activity,
            ActivityLifecycleListener.STATE_STOPPED,
            stackManager.isInBackground(false)
        )
        // When isInBackground returns true, the span since startTime is sent: started at 1000 and
        // stopped at 61000 gives statValue "60000". startTime is then cleared so the next start
        // opens a new span.
        if (stackManager.isInBackground(false)) {
            StatManager.reportEvent(
                eventId = "time", StatEntity(
                    timeCategory = "use",
                    statValue = (System.currentTimeMillis() - startTime).toString(),
                    extraValue = AppViewModel.getStatExtraValue().toString()
                )
            )
            startTime = 0L
        }
    }

    companion object {
        private var instance: ActivityLifecycleTracker? = null
            private set

        /**
         * Creates the single instance lazily; the second null check inside the lock keeps two
         * threads from each creating one.
         */
        fun getInstance(): ActivityLifecycleTracker {
            return instance ?: synchronized(this) {
                instance ?: ActivityLifecycleTracker().also { instance = it }
            }
        }
    }
}
