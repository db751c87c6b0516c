/*
 * Wraps one SharedPreferences file. Getters pass their defaults through, and each put applies a
 * single value: memory updates at once and the disk write happens in the background. The unnamed
 * store uses the package name plus _preferences, the file that PreferenceManager's default
 * preferences use.
 */
package com.dallenia.star.baselib.utils

import android.content.Context
import android.content.SharedPreferences

/** SharedPreferences store: getInstance() is the app's default store, getInstance(name) a named one. */
class SpUtils private constructor(private val sp: SharedPreferences) {

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = sp.getLong(key, defValue)

    @JvmOverloads
    fun getString(key: String, defValue: String? = null): String? = sp.getString(key, defValue)

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    /**
     * A null value removes the key.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance(): SpUtils = getInstance(Utils.getApp().packageName + "_preferences")

        // Each call builds a new wrapper; the platform caches the SharedPreferences object per
        // name.
        @JvmStatic
        fun getInstance(name: String): SpUtils =
            SpUtils(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
