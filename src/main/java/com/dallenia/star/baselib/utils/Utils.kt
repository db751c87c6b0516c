/*
 * Holds the Application handed over by init, which must run before any getApp call, or the
 * lateinit access throws. Also offers two activity checks.
 */
package com.dallenia.star.baselib.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object Utils {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app

    /** True when the context is, or wraps, an activity that is finishing or destroyed. */
    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        var ctx = context
        // Unwraps ContextWrapper layers until an Activity or a plain Context is reached; null, an
        // Application or a service give false.
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        return ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)
    }

    /** True when a running task of this app's package is listed (top and base activity both its own). */
    @JvmStatic
    fun isAppRunning(activity: Activity): Boolean {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = try {
            // Looks at up to 100 tasks; when the platform refuses with SecurityException, the app
            // counts as not running.
            am.getRunningTasks(100)
        } catch (e: SecurityException) {
            null
        } ?: return false
        return tasks.any {
            it.topActivity?.packageName == activity.packageName && it.baseActivity?.packageName == activity.packageName
        }
    }
}
