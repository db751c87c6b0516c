/*
 * Finds and caches this process's name, from Application.getProcessName on Android P and later,
 * else by matching our pid among the running app processes. A null or empty result is not kept, so
 * later calls try again.
 */
package com.dallenia.star.baselib.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object CurrentProcessName {
    private var name: String? = null

    @JvmStatic
    fun get(): String? {
        if (name.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) name = Application.getProcessName()
            if (name.isNullOrEmpty()) {
                val am = AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            }
        }
        return name
    }
}
