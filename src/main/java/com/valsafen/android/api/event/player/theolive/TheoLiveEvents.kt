/*
 * Declares the events of a player's THEOlive part and their EventType constants: a distribution
 * starting to load, loading or going offline, an endpoint being loaded, and an intent to fall
 * back. Each payload is F-bounded on itself, so every constant pairs with exactly one listener
 * type.
 */
package com.valsafen.android.api.event.player.theolive

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.theolive.Distribution
import com.valsafen.android.api.theolive.Endpoint

/**
 * An event of a player's THEOlive part: loading a distribution and choosing its endpoint.
 */
interface TheoLiveEvent<E : TheoLiveEvent<E>> : Event<E>

/**
 * Start and offline carry only the distribution id, while the loaded event carries the whole
 * Distribution.
 */
interface DistributionLoadStartEvent : TheoLiveEvent<DistributionLoadStartEvent> {
    val distributionId: String
}

interface DistributionLoadedEvent : TheoLiveEvent<DistributionLoadedEvent> {
    val distribution: Distribution
}

interface DistributionOfflineEvent : TheoLiveEvent<DistributionOfflineEvent> {
    val distributionId: String
}

interface EndpointLoadedEvent : TheoLiveEvent<EndpointLoadedEvent> {
    val endpoint: Endpoint
}

interface IntentToFallbackEvent : TheoLiveEvent<IntentToFallbackEvent> {
    /**
     * Nullable: a fallback intent may come without an exception.
     */
    val reason: ValsaFenException?
}

/**
 * The event types of a player's THEOlive part.
 */
object TheoLiveEventTypes {
    /**
     * Names are lowercase run-together words, and toString returns them unchanged.
     */
    @JvmField val DISTRIBUTIONLOADSTART = EventType<DistributionLoadStartEvent>("distributionloadstart")
    @JvmField val DISTRIBUTIONLOADED = EventType<DistributionLoadedEvent>("distributionloaded")
    @JvmField val DISTRIBUTIONOFFLINE = EventType<DistributionOfflineEvent>("distributionoffline")
    @JvmField val ENDPOINTLOADED = EventType<EndpointLoadedEvent>("endpointloaded")
    @JvmField val INTENTTOFALLBACK = EventType<IntentToFallbackEvent>("intenttofallback")
}
