/*
 * Keeps string values in one private preferences file, reached through a single lazily made
 * instance.
 */
package com.daldatec.malaysia.tools

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value cache in SharedPreferences. An unset key reads as "".
 */
class SharePreManager private constructor(context: Context) {
    /**
     * Built from the application context, so the instance does not hold on to an activity.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("daldatec_cache", Context.MODE_PRIVATE)

    fun getCacheModule(key: String): String? = preferences.getString(key, "")

    fun setCacheModule(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        /**
         * FreshApp clears this field by name through reflection, so renaming it breaks the tests.
         */
        private var instance: SharePreManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharePreManager {
            return instance ?: SharePreManager(context).also { instance = it }
        }
    }
}
