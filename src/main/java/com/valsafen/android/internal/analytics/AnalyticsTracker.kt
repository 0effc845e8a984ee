/*
 * Subscribes to a player's error and source change events when it is built, and hands them to an
 * AnalyticsReporter. destroy removes both listeners; until it is called the tracker stays
 * registered on the player.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.ErrorEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.SourceChangeEvent
import com.valsafen.android.internal.player.InternalPlayer
import com.valsafen.android.internal.util.SourceTypeGuesser

/**
 * Reports a player's impressions (each new source) and errors to the licence analytics.
 */
internal class AnalyticsTracker(val player: InternalPlayer, val reporter: AnalyticsReporter) {
    private val errorListener = PlayerErrorListener<ErrorEvent>(this)
    /**
     * Only the first entry of the new source's list is reported; a change to a null source or an
     * empty list reports nothing.
     */
    private val sourceChangeListener = EventListener<SourceChangeEvent> { event ->
        val typedSource = event.getSource()?.sources?.firstOrNull() ?: return@EventListener
        // A typed source without a type gets one guessed from its URL, so an impression always
        // carries a type guess.
        reporter.reportNewImpression(
            typedSource.src,
            typedSource.type ?: SourceTypeGuesser.guessSourceTypeFromUrl(typedSource.src),
            null
        )
    }

    init {
        player.addEventListener(PlayerEventTypes.ERROR, errorListener)
        player.addEventListener(PlayerEventTypes.SOURCECHANGE, sourceChangeListener)
    }

    /**
     * Removes the exact listener instances added in init; they are kept in fields so that removal
     * can find them.
     */
    fun destroy() {
        player.removeEventListener(PlayerEventTypes.ERROR, errorListener)
        player.removeEventListener(PlayerEventTypes.SOURCECHANGE, sourceChangeListener)
    }
}
