package com.quadarix.mapbox.internal

import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener

/**
 * Reports an idle camera to the listener.
 */
internal class CameraIdleNotifier(private val listener: MPCameraEventListener) {
	operator fun invoke() {
		// Reports IDLE without checking camera state, so the caller decides when the camera is
		// idle.
		listener.onCameraEvent(MPCameraEvent.IDLE)
	}
}
