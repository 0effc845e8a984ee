package com.valsafen.android.internal.player

import android.content.Context
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import com.valsafen.android.internal.view.ViewsHolder

/**
 * The engines a content player can run on.
 */
internal enum class ContentPlayerType {
    MEDIA3,
    MILLICAST,
    INVALID,
}

/**
 * Makes content players of one type for the sources that type can play.
 */
internal interface ContentPlayerFactory {
    val contentPlayerType: ContentPlayerType

    fun canPlaySource(source: SourceDescription): Boolean

    fun createPlayer(
        context: Context,
        viewsHolder: ViewsHolder,
        config: ValsaFenConfig,
        lifecycleManager: LifecycleManager,
        network: NetworkClient,
    ): ContentPlayer
}

/**
 * The content player factories of a player, the last registered asked first, so that an
 * integration's factory wins over the built-in ones.
 */
internal class ContentPlayerRegistry(vararg factories: ContentPlayerFactory) {
    private val factories = java.util.concurrent.CopyOnWriteArrayList(factories.toList())

    fun register(factory: ContentPlayerFactory) {
        factories.addIfAbsent(factory)
    }

    fun unregister(factory: ContentPlayerFactory) {
        factories.remove(factory)
    }

    /**
     * The factory for source, or null when none can play it.
     */
    fun findFactory(source: SourceDescription): ContentPlayerFactory? =
        factories.asReversed().firstOrNull { it.canPlaySource(source) }
}

/**
 * Takes errors that parts of a player (such as ads) report on the player's behalf.
 */
internal interface ContentPlayerErrorDispatcher {
    fun dispatchErrorEvent(event: com.valsafen.android.api.event.player.ErrorEvent)
}
