/*
 * Forwards a tracking ID to the repository inside runCatching, so this suspending call returns
 * normally even when sending throws.
 */
package com.dravono.apps.core.ui.base.notificaiton

import com.dravono.apps.core.data.repository.TrackingRepository

class EmailDeeplinkTrackerUseCase(private val deeplinkTrackerRepository: TrackingRepository) {

    suspend fun trackEmailClickedSafely(trackingId: String) {
        runCatching { deeplinkTrackerRepository.sendTracking(trackingId) }
        // Tracking is best-effort: any failure is ignored.
    }
}
