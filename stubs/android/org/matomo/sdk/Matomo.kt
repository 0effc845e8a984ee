/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here): the SDK instance of the
 * application, which trackers keep their visitor id in.
 */
package org.matomo.sdk

import android.content.Context
import android.content.SharedPreferences

class Matomo private constructor(context: Context) {
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: Matomo? = null

        @JvmStatic
        fun getInstance(context: Context): Matomo =
            instance ?: synchronized(this) { instance ?: Matomo(context).also { instance = it } }
    }
}
