package com.dravono.apps.maps

import android.app.Application
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.MPLocation
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.QuadaRixException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Returns null if MapControl.create throws QuadaRixException. The error passed to the callback
 * is ignored, and the control is forwarded exactly as the callback supplies it.
 */
suspend fun loadMapControl(mapConfig: MPIMapConfig): MapControl? {
    return suspendCoroutine { continuation ->
        try {
            MapControl.create(mapConfig) { control, _ ->
                continuation.resume(control)
            }
        } catch (error: QuadaRixException) {
            continuation.resume(null)
        }
    }
}

// Member access: resolves to the SDK's own venue getter
val MPLocation.venue: String?
    get() = this.venue

/** The administrative id of the venue the location stands in. */
fun MPLocation.venueAdministrativeId(): String? = venue

fun loadQuadaRix(
    applicationContext: Application,
    quadaRixApiKey: String,
    onQuadaRixReadyListener: ((MIError) -> Unit)? = null
) {
    // With no listener given, null is passed to QuadaRix.load. Otherwise the listener is
    // wrapped so it receives the MIError reported by the load.
    QuadaRix.load(
        applicationContext,
        quadaRixApiKey,
        onQuadaRixReadyListener?.let { notifyQuadaRixReady(it) }
    )
}

private fun notifyQuadaRixReady(listener: (MIError) -> Unit) =  { error: MIError ->
    listener.invoke(error)
}

/**
 * Supplies default values: no repeat and 6000 ms.
 */
fun MPDirectionsRenderer.setAnimatedPolyline(
    animated: Boolean,
    repeatAnimation: Boolean = false,
    durationInMillis: Int = 6000
) {
    setAnimatedPolyline(animated, repeatAnimation, durationInMillis)
}

fun MPDirectionsRenderer.setPolylineColors(foregroundFillColor: Int, backgroundColor: Int) {
    setPolylineColors(foregroundFillColor, backgroundColor)
}
