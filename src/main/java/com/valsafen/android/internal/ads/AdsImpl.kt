package com.valsafen.android.internal.ads

import com.valsafen.android.api.Integration
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.player.ContentPlayerErrorDispatcher
import com.valsafen.android.internal.util.ResultCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An ad integration: it gets each source before the player does and may hand on another one (for
 * example with server-side inserted ads).
 */
internal interface AdsIntegration : Integration {
    fun setSource(source: SourceDescription?, callback: (SourceDescription?) -> Unit) {
        callback(source)
    }

    fun destroy() {}
}

/**
 * The ads of a player: its ad integrations, which the source passes through in the order they were
 * added, and where they report errors.
 */
internal class AdsImpl {
    private val integrations = CopyOnWriteArrayList<AdsIntegration>()
    private var errorDispatcher: ContentPlayerErrorDispatcher? = null

    fun setErrorDispatcher(dispatcher: ContentPlayerErrorDispatcher?) {
        errorDispatcher = dispatcher
    }

    fun addIntegration(integration: AdsIntegration) {
        integrations.addIfAbsent(integration)
    }

    fun removeIntegration(integration: AdsIntegration) {
        if (integrations.remove(integration)) {
            integration.destroy()
        }
    }

    /**
     * Hands source through every ad integration, then to callback.
     */
    fun setSource(source: SourceDescription?, callback: (SourceDescription?) -> Unit) {
        pass(integrations.toList(), 0, source, callback)
    }

    private fun pass(list: List<AdsIntegration>, index: Int, source: SourceDescription?, callback: (SourceDescription?) -> Unit) {
        if (index >= list.size) {
            callback(source)
        } else {
            list[index].setSource(source) { pass(list, index + 1, it, callback) }
        }
    }

    fun destroy(callback: ResultCallback<Void>?) {
        integrations.forEach { it.destroy() }
        integrations.clear()
        errorDispatcher = null
        callback?.onResult(null)
    }
}
