/*
 * Works out which of the app's processes the code is running in by comparing the current process
 * name with the package name and the ":core", ":game1" and ":stat" names derived from it. init
 * must run before the checks; until then every check is false and getProcessName returns
 * "unknown".
 */
package com.dallenia.star.baselib.utils

import android.content.Context

object ProcessType {
    private const val UNKNOWN = 0
    private const val MAIN = 1
    private const val CORE = 2
    private const val STAT = 3
    private const val GAME1 = 4
    private var packageName: String? = null
    private var coreProcessName: String? = null
    private var statProcessName: String? = null
    private var game1ProcessName: String? = null
    private var processType = UNKNOWN

    fun getProcessName(): String {
        // The checks run in the order main, game1, core, stat, and the first match gives the
        // label.
        return if (isMainProcess) "main" else if (isGame1Process) "game1" else if (isCoreProcess) "core" else if (isStatProcess) "stat" else "unknown"
    }

    /**
     * For package "com.x" and process "com.x:stat" the type becomes STAT; a name that matches none
     * of them leaves the type as it was before the call.
     */
    fun init(context: Context) {
        packageName = context.packageName
        coreProcessName = "$packageName:core"
        game1ProcessName = "$packageName:game1"
        statProcessName = "$packageName:stat"
        val name: String? = CurrentProcessName.get()
        if (name == packageName) {
            processType = MAIN
        } else if (name == game1ProcessName) {
            processType = GAME1
        } else if (name == coreProcessName) {
            processType = CORE
        } else if (name == statProcessName) {
            processType = STAT
        }
    }

    val isCoreProcess: Boolean
        get() = processType == CORE
    val isGame1Process: Boolean
        get() = processType == GAME1
    val isStatProcess: Boolean
        get() = processType == STAT
    val isMainProcess: Boolean
        get() = processType == MAIN
}
