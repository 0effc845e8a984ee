/*
 * Parses colour strings, prefixing '#' when missing (e.g. "FF0000" becomes "#FF0000"); a failed
 * parse returns the given default or null.
 */
package com.dravono.apps.core.common

import android.graphics.Color

fun String.parseColorOrDefault(defaultColor: Int = Color.BLACK): Int {
    return try {
        Color.parseColor(if (startsWith('#')) this else "#$this")
    } catch (e: Exception) {
        defaultColor
    }
}

fun String.parseColorOrNull(): Int? {
    return try {
        Color.parseColor(if (startsWith('#')) this else "#$this")
    } catch (e: IllegalArgumentException) {
        null
    }
}
