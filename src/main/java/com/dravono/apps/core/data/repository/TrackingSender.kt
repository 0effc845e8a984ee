package com.dravono.apps.core.data.repository

/**
 * Interface for sending tracking data.
 */
interface TrackingSender {
    /**
     * Sends tracking data for a given tracking ID.
     *
     * @param trackingId The identifier of the tracking event.
     */
    suspend fun sendTracking(trackingId: String)
}
