/*
 * Handles a location source's status change: the status is always forwarded, and for QuadaRix
 * sources the observer's listener and the venue status listeners are notified. On AVAILABLE the
 * display rules get the source's locations, the listener gets a null result meaning success, and
 * the active map control refreshes. On UNAVAILABLE the listener gets a network error. Venue
 * listeners hear LOADED or UNAVAILABLE for the source's venue.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.MIErrorEnum

internal suspend fun locationsStatusChangedCoroutine(
    quadaRix: QuadaRixInternal,
    status: MPLocationSourceStatus,
    source: MPLocationSource,
    observer: QuadaRixInternal.InternalLocationsObserver
) {
    // The status is forwarded for every source type; the steps below run only for QuadaRix
    // sources.
    quadaRix.invokeLocationsStatusChanged(status, source.sourceId)
    if (source is MPQuadaRixLocationSource) {
        // Read once, so the null check and the call below use the same listener.
        val listener = observer.listener
        // With no listener neither branch runs, but venue listeners are still notified.
        when {
            status === MPLocationSourceStatus.AVAILABLE && listener != null -> {
                quadaRix.displayRuleManager?.updateLocations(source.locations)
                listener.onResultReady(null)
                quadaRix.activeMapControlInstance?.refresh()
            }

            status === MPLocationSourceStatus.UNAVAILABLE && listener != null
            -> listener.onResultReady(MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR))
        }
        if (quadaRix.venueStatusListeners.isNotEmpty()) {
            // Venue listeners are iterated under quadaRix.lock; statuses other than AVAILABLE
            // and UNAVAILABLE notify no one.
            synchronized(quadaRix.lock) {
                for (venueStatusListener in quadaRix.venueStatusListeners) {
                    if (status === MPLocationSourceStatus.AVAILABLE) {
                        venueStatusListener.OnVenueStatusChanged(
                            (source as MPQuadaRixLocationSource).venue, MPVenueStatus.LOADED
                        )
                    } else if (status === MPLocationSourceStatus.UNAVAILABLE) {
                        venueStatusListener.OnVenueStatusChanged(
                            (source as MPQuadaRixLocationSource).venue, MPVenueStatus.UNAVAILABLE
                        )
                    }
                }
            }
        }
    }
}
