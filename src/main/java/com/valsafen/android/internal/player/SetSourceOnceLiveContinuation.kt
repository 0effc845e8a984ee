/*
 * Waits for the distribution entry, stores and announces it when it changes, then sends the live
 * endpoint selection result to the matching handler.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.internal.event.player.theolive.DistributionLoadedEventImpl
import com.valsafen.android.internal.theolive.utils.DistributionEntry

internal suspend fun TheoLiveIntegrationImpl.setSourceOnceLive(entry: DistributionEntry) {
    val distribution = entry.await()
    // Dispatching only on change means resolving the same distribution again fires no event.
    if (distribution != currentDistribution) {
        currentDistribution = distribution
        events.dispatchEvent(DistributionLoadedEventImpl(distribution))
    }
    // The current source and endpoint are passed in, so the selection can take the present
    // playback target into account.
    when (val endpointSelectionResult = endpointSelector.selectLiveEndpoint(distribution, currentSource, currentEndpoint)) {
        is EndpointSelectionResult.Success -> handleChannelOnline(endpointSelectionResult.endpoint, entry)
        is EndpointSelectionResult.Failure -> reportError(endpointSelectionResult.exception)
        is EndpointSelectionResult.Offline -> handleChannelOffline(entry)
        is EndpointSelectionResult.NotFound -> handleLiveChannelNotFound(endpointSelectionResult.exception)
    }
}
