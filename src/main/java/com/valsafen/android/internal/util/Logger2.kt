package com.valsafen.android.internal.util

import com.valsafen.android.api.util.Logger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SDK's log switchboard: a tag logs only while it is enabled, and every line dispatched under an
 * enabled tag is handed to the registered log listeners. Listeners of tag changes are told when a
 * tag is enabled or disabled.
 */
internal object Logger2 : Logger {
    private val enabledTags = CopyOnWriteArraySet<String>()
    private val tagListeners = CopyOnWriteArrayList<TagEnabledListener>()
    private val logListeners = CopyOnWriteArrayList<Logger.LogListener>()

    override fun isTagEnabled(tag: String): Boolean = tag in enabledTags

    override fun enableTag(tag: String) {
        if (enabledTags.add(tag)) {
            tagListeners.forEach { it.onTagEnabled(tag) }
        }
    }

    override fun disableTag(tag: String) {
        if (enabledTags.remove(tag)) {
            tagListeners.forEach { it.onTagDisabled(tag) }
        }
    }

    override fun addLogListener(listener: Logger.LogListener) {
        logListeners.add(listener)
    }

    override fun removeLogListener(listener: Logger.LogListener) {
        logListeners.remove(listener)
    }

    fun dispatchLog(level: Int, tag: String, message: String) {
        logListeners.forEach { it.onLog(level, tag, message) }
    }

    fun addTagEnabledListener(listener: TagEnabledListener) {
        tagListeners.add(listener)
    }

    fun removeTagEnabledListener(listener: TagEnabledListener) {
        tagListeners.remove(listener)
    }
}
