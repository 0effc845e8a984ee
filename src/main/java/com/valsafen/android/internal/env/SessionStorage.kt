/*
 * Passes every get, set and clear call unchanged to a SessionStore created from the Application.
 */
package com.valsafen.android.internal.env

import android.app.Application
import com.valsafen.android.internal.data.SessionStore

/**
 * Property holder for the current app session.
 */
class SessionStorage internal constructor(application: Application) {

    private val storage = SessionStore(application)

    fun getProperty(propertyName: String): String? {
        return storage.getProperty(propertyName)
    }

    /**
     * A null value is passed through as given, so its meaning is decided by SessionStore.
     */
    fun setProperty(propertyName: String, value: String?) {
        storage.setProperty(propertyName, value)
    }

    fun clearAll() {
        storage.clearAll()
    }

    fun clearProperty(propertyName: String) {
        storage.clearProperty(propertyName)
    }
}
