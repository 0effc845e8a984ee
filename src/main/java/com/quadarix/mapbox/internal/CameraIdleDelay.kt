package com.quadarix.mapbox.internal

import com.quadarix.core.models.MPCameraEventListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits briefly after a camera change, then reports the camera as idle on the provider's dispatcher.
 */
internal class CameraIdleDelay(private val provider: MapProvider, private val listener: MPCameraEventListener) {
	suspend operator fun invoke() {
		// Cancelling the job during this 100 ms wait means IDLE is never reported for it.
		delay(100)
		// The listener is always called on the provider's dispatcher.
		withContext(provider.mainDispatcher) {
			CameraIdleNotifier(listener).invoke()
		}
	}
}
