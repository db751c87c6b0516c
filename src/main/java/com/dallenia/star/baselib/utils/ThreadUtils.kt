/*
 * Runs work on the main thread, posting through one lazily created main-looper Handler when the
 * caller is on another thread.
 */
package com.dallenia.star.baselib.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    @JvmStatic
    fun runOnUiThread(r: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else mainHandler.post(r)
    }
}
