/*
 * Wipes every key in the private "PREFS" preferences file, and apply writes the change to disk
 * asynchronously.
 */
package com.dravono.apps.core.data

import android.content.Context

class PreferencesCleaner(
    private val context: Context,
) {

    fun clearPreferences() {
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().clear().apply()
    }

    private companion object
}
