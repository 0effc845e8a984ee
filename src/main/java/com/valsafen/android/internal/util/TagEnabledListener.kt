package com.valsafen.android.internal.util

/**
 * Told by [Logger2] when a log tag is switched on or off.
 */
internal interface TagEnabledListener {
    fun onTagEnabled(tag: String)

    fun onTagDisabled(tag: String)
}
