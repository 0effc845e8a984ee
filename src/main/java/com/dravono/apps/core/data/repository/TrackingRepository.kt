package com.dravono.apps.core.data.repository

/**
 * Interface for sending tracking events.
 */
interface TrackingRepository {
    /**
     * Sends a tracking event.
     *
     * @param trackingId The identifier of the tracking event.
     */
    suspend fun sendTracking(trackingId: String)
}
