/*
 * Follows the app's activities through Android lifecycle callbacks on a single lazily created
 * instance. A shared list holds each BaseActivity from creation until destruction, so its last
 * entry is the most recently created one still alive. A count of started activities rises on each
 * start and falls on each stop. When the count reaches zero the background flag is set, unless the
 * activity that stopped is named SplashActivity. A strict background query also requires the top
 * running task to belong to another package.
 */
package com.dallenia.star.baselib.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningTaskInfo
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dallenia.star.baselib.ui.page.BaseActivity
import java.util.LinkedList

class ActivityStateTracker private constructor() : ActivityLifecycleCallbacks {
    private var inBackground = false
    /**
     * Two started activities give a count of 2; if one stops the count is 1 and the flag stays
     * false, and only the second stop brings it to 0 and may mark the app as backgrounded.
     */
    var startedCount: Int = 0
        private set

    private fun pushActivity(activity: BaseActivity) {
        activityStack.add(activity)
    }

    /**
     * Looks only at the most recent task, and answers true whenever the task list is refused,
     * empty, or has no top activity.
     */
    private fun isOtherAppOnTop(): Boolean {
        val am = AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        var taskList: List<RunningTaskInfo?>? = null
        try {
            taskList = am.getRunningTasks(1)
        } catch (ex: SecurityException) {
            // Without access to the task list the top app is treated as another app
        }
        var isOtherApp = true
        if (!taskList.isNullOrEmpty()) {
            val info = taskList[0]
            if (info?.topActivity != null) {
                isOtherApp = info.topActivity!!.packageName != AppContextHolder.get().packageName
            }
        }
        return isOtherApp
    }

    /**
     * Returns the last BaseActivity created and not yet destroyed, which need not be the one
     * currently shown; it returns null when none are alive.
     */
    fun getTopActivity(): BaseActivity? {
        return if (activityStack.size > 0) {
            activityStack[activityStack.size - 1]
        } else null
    }

    /**
     * Strict mode returns true only when the flag is set and another package's activity is on top.
     */
    fun isInBackground(strict: Boolean): Boolean {
        return if (strict) inBackground && isOtherAppOnTop() else inBackground
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is BaseActivity) {
            pushActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Any activity start clears the background flag at once.
        inBackground = false
        ++startedCount
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        inBackground = false
        --startedCount
        // The app only counts as backgrounded when the last started activity stops and it is not the splash screen
        if (startedCount == 0) {
            // The class's simple name is compared, so any class named SplashActivity in any
            // package counts as the splash screen.
            if (!TextUtils.equals(activity.javaClass.simpleName, "SplashActivity")) {
                inBackground = true
            } else {
                inBackground = false
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseActivity) {
            activityStack.remove(activity)
        }
    }

    companion object {
        /**
         * This is held in the companion, so the list lives at class level rather than on the
         * instance.
         */
        private val activityStack: MutableList<BaseActivity> = LinkedList()
        private var instance: ActivityStateTracker? = null
        /**
         * Creates the instance on first use; a second null check inside the lock keeps two racing
         * callers from each creating one.
         */
        fun getInstance(): ActivityStateTracker {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ActivityStateTracker()
                    }
                }
            }
            return instance!!
        }
    }
}
