/*
 * Sends click tracking without blocking the caller. It launches on the injected scope with the IO
 * dispatcher and catches any Exception, so a failed send just ends that coroutine.
 */
package com.dravono.apps.core.ui.base.notificaiton

import com.dravono.apps.core.data.repository.TrackingSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationTrackerUserCase(
    private val trackerRepository: TrackingSender,
    private val appCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    fun trackNotificationClickSafely(trackingId: String) {
        appCoroutineScope.launch(ioDispatcher) {
            try {
                trackerRepository.sendTracking(trackingId)
            } catch (e: Exception) {
                // Tracking is best-effort: any failure is ignored.
            }
        }
    }
}
