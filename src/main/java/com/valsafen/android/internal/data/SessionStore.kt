/*
 * Keeps string properties in a private SharedPreferences file opened under one fixed name. Each
 * set, removal or clearAll commits synchronously, so a following getProperty sees the change, and
 * a key that was never set reads back as null.
 */
package com.valsafen.android.internal.data

import android.content.Context
import android.content.SharedPreferences

internal class SessionStore(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("SessionStorage", Context.MODE_PRIVATE)

    fun setProperty(propertyName: String?, value: String?) {
        val edit = sharedPreferences.edit()
        edit.putString(propertyName, value)
        edit.commit()
    }

    fun getProperty(propertyName: String): String? {
        return sharedPreferences.getString(propertyName, null)
    }

    fun clearProperty(propertyName: String) {
        val edit = sharedPreferences.edit()
        edit.remove(propertyName)
        edit.commit()
    }

    fun clearAll() {
        val edit = sharedPreferences.edit()
        edit.clear()
        edit.commit()
    }

}
