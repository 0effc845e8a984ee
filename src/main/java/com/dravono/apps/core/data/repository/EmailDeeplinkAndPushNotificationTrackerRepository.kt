/*
 * Sends click tracking for a tracking id through TrackingApi, implementing both TrackingRepository
 * and TrackingSender.
 */
package com.dravono.apps.core.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tracking.api.TrackingApi

class EmailDeeplinkAndPushNotificationTrackerRepository(
    private val trackerApi: TrackingApi,
    private val ioDispatcher: CoroutineDispatcher
): TrackingRepository, TrackingSender {

    override suspend fun sendTracking(trackingId: String) {
        // Runs the API call on the injected dispatcher rather than on the caller's context.
        withContext(ioDispatcher) {
            trackerApi.trackClick(trackingId)
        }
    }

}
