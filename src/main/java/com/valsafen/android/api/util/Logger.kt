package com.valsafen.android.api.util

/**
 * The SDK's logging: lines of a tag are written only while the tag is enabled, and are handed to
 * the log listeners too.
 */
interface Logger {
    fun isTagEnabled(tag: String): Boolean

    fun enableTag(tag: String)

    fun disableTag(tag: String)

    fun addLogListener(listener: LogListener)

    fun removeLogListener(listener: LogListener)

    fun interface LogListener {
        fun onLog(level: Int, tag: String, message: String)
    }
}
