package com.quadarix.core

import android.content.Context

/** Remembers which SDK version last ran in the app (its cached data may need a reload after an update). */
internal object SdkVersionStorage {
    private const val PREFS = "quadarix_sdk"

    fun record(context: Context, version: String, versionCode: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("version", version)
            .putInt("versionCode", versionCode)
            .apply()
    }

    fun lastVersionCode(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("versionCode", -1)
}
