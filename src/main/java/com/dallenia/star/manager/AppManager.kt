/*
 * Lazily created process-wide singleton; obtain is the only way to get one because the constructor
 * is private.
 */
package com.dallenia.star.manager

import android.os.Handler

class AppManager private constructor() {
    private val handler = Handler()
    fun release() {
    }

    interface Listener {
    }

    companion object {
        private var instance: AppManager? = null

        /**
         * 获取单例
         *
         * @return 单例
         */
        fun obtain(): AppManager {
            // The lock is taken only while no instance exists, and the inner check stops two
            // racing threads from each creating one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AppManager()
                    }
                }
            }
            return instance!!
        }
    }
}
