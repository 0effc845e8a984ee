package com.quadarix.mapbox.internal

import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.quadarix.core.models.MPCameraEventListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Registers or unregisters the provider's gesture and camera animation listeners,
 * and when a camera listener is given, reports an idle camera after camera changes settle.
 */
internal class CameraListenerRegistration(
	private val listener: MPCameraEventListener?,
	private val provider: MapProvider,
) {
	/**
	 * A null listener unregisters the provider from gestures and camera animations, and a non-null
	 * listener registers it.
	 */
	operator fun invoke() {
		if (listener != null) {
			provider.mapboxMap?.addOnMoveListener(provider)
			provider.mapView.camera.addCameraAnimationsLifecycleListener(provider)
		} else {
			provider.mapboxMap?.removeOnMoveListener(provider)
			provider.mapView.camera.removeCameraAnimationsLifecycleListener(provider)
		}
		listener?.let { cameraEventListener ->
			provider.mapboxMap?.let { mapboxMap ->
				val idleJob = Ref.ObjectRef<Job?>()
				provider.cancelables.add(
					mapboxMap.subscribeCameraChanged {
						// Restart the idle countdown on every camera change
						idleJob.element?.cancel()
						// Changes less than 100 ms apart cancel the earlier wait, so IDLE is
						// reported once, 100 ms after the last change.
						idleJob.element = CoroutineScope(Dispatchers.Default).launch {
							CameraIdleDelay(provider, cameraEventListener).invoke()
						}
					},
				)
			}
		}
	}
}
