/*
 * Holds one process-wide environment built from the Application, giving access to session storage,
 * persistent storage and the application context. createInstance must be called before
 * getSingleTon, and any later createInstance call keeps the first instance.
 */
package com.valsafen.android.internal.env

import android.app.Application
import android.content.Context
import com.valsafen.android.internal.cache.PersistentStorage

internal class AppEnvironment private constructor(private val application: Application) {

    companion object {
        private var singleTon: AppEnvironment? = null

        @JvmStatic
        fun createInstance(application: Application) {
            if (singleTon == null) {
                singleTon = AppEnvironment(application)
            }
        }

        @JvmStatic
        fun getSingleTon(): AppEnvironment{
            // Throws IllegalStateException if createInstance has not run yet.
            return checkNotNull(singleTon)
        }

    }

    val sessionStorage: SessionStorage = SessionStorage(application)


    val persistentStorage: PersistentStorage = PersistentStorage(application)


    val context: Context
        get() {
            return application.applicationContext
        }

}
