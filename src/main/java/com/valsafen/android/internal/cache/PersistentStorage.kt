package com.valsafen.android.internal.cache

import android.app.Application
import android.content.Context

/**
 * Properties of the SDK kept across app sessions.
 */
internal class PersistentStorage(application: Application) {
    private val preferences = application.getSharedPreferences("PersistentStorage", Context.MODE_PRIVATE)

    fun getProperty(propertyName: String): String? = preferences.getString(propertyName, null)

    /**
     * A null value removes the property.
     */
    fun setProperty(propertyName: String, value: String?) {
        preferences.edit().putString(propertyName, value).commit()
    }
}
