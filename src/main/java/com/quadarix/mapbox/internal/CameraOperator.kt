/*
 * Implements the camera contract on a Mapbox map. options() turns positions into CameraOptions,
 * and fit() turns bounds into the camera that shows both corners at the current bearing, inside
 * the provider's padding plus the caller's padding. Moves set the camera at once; animations ease
 * to it. The listener overloads post FINISHED to the main thread once the duration has passed,
 * without watching the ease itself.
 */
package com.quadarix.mapbox.internal

import android.graphics.Point as ScreenPoint
import android.os.Handler
import android.os.Looper
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.core.models.MPVisibleRegion
import com.quadarix.mapbox.converters.toMPLatLng
import com.quadarix.mapbox.converters.toPoint

/**
 * The SDK's camera on a Mapbox map: reads the camera and projection, and moves or eases the camera
 * to positions and bounds (within the provider's padding); an animation's listener hears FINISHED
 * when it ends.
 */
internal class CameraOperator(
    private val map: MapboxMap,
    private val mapView: MapView,
    private val provider: MapProvider,
) : MPICameraOperator {
    /**
     * A main-looper handler, so FINISHED always arrives on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getCameraPosition(): MPCameraPosition {
        val state = map.cameraState
        // Doubles are narrowed to floats. Pitch goes in the fourth slot, which options() reads
        // back as tilt.
        return MPCameraPosition(state.center.toMPLatLng(), state.zoom.toFloat(), state.bearing.toFloat(), state.pitch.toFloat())
    }

    override fun getProjection(): MPIProjection = object : MPIProjection {
        override fun getVisibleRegion(): MPVisibleRegion {
            // An empty CameraOptions asks for the bounds of the camera as it stands now.
            val bounds = map.coordinateBoundsForCamera(CameraOptions.Builder().build())
            return MPVisibleRegion(MPLatLngBounds(bounds.southwest.toMPLatLng(), bounds.northeast.toMPLatLng()))
        }

        override fun getZoom(): Float = map.cameraState.zoom.toFloat()

        override fun toScreenLocation(latLng: MPLatLng): ScreenPoint {
            val pixel = map.pixelForCoordinate(latLng.toPoint())
            // Pixel coordinates are truncated toward zero, e.g. 10.9 becomes 10.
            return ScreenPoint(pixel.x.toInt(), pixel.y.toInt())
        }

        override fun fromScreenLocation(point: ScreenPoint): MPLatLng =
            map.coordinateForPixel(ScreenCoordinate(point.x.toDouble(), point.y.toDouble())).toMPLatLng()
    }

    private fun options(position: MPCameraPosition): CameraOptions = CameraOptions.Builder()
        .center(position.target.toPoint())
        .zoom(position.zoom.toDouble())
        .bearing(position.bearing.toDouble())
        .pitch(position.tilt.toDouble())
        .build()

    private fun fit(bounds: MPLatLngBounds, padding: Int): CameraOptions {
        val p = padding.toDouble()
        // EdgeInsets take the sides in the order top, left, bottom, right. Each side adds the
        // caller's padding to the provider's, e.g. a provider top of 40 plus padding 16 gives 56.
        val insets = EdgeInsets(provider.padding.top + p, provider.padding.left + p, provider.padding.bottom + p, provider.padding.right + p)
        // Passing the current bearing keeps a rotated map rotated while it fits the two corners.
        return map.cameraForCoordinates(
            listOf(bounds.southWest.toPoint(), bounds.northEast.toPoint()),
            CameraOptions.Builder().bearing(map.cameraState.bearing).build(),
            insets,
            null,
            null,
        )
    }

    override fun moveCamera(bounds: MPLatLngBounds, padding: Int) {
        map.setCamera(fit(bounds, padding))
    }

    override fun moveCamera(position: MPCameraPosition) {
        map.setCamera(options(position))
    }

    override fun animateCamera(bounds: MPLatLngBounds, padding: Int) {
        // A fixed 500 ms ease with no listener.
        map.easeTo(fit(bounds, padding), MapAnimationOptions.mapAnimationOptions { duration(DEFAULT_DURATION) })
    }

    override fun animateCamera(bounds: MPLatLngBounds, durationMs: Int, padding: Int, listener: MPCameraEventListener?) {
        ease(fit(bounds, padding), durationMs, listener)
    }

    override fun animateCamera(position: MPCameraPosition, durationMs: Int, listener: MPCameraEventListener?) {
        ease(options(position), durationMs, listener)
    }

    private fun ease(options: CameraOptions, durationMs: Int, listener: MPCameraEventListener?) {
        // A zero or negative duration jumps to the camera and reports FINISHED synchronously,
        // before returning.
        if (durationMs <= 0) {
            map.setCamera(options)
            listener?.onCameraEvent(MPCameraEvent.FINISHED)
            return
        }
        map.easeTo(options, MapAnimationOptions.mapAnimationOptions { duration(durationMs.toLong()) })
        // The timer alone decides when FINISHED fires, after durationMs, whether or not the ease
        // ran to its end.
        listener?.let { handler.postDelayed({ it.onCameraEvent(MPCameraEvent.FINISHED) }, durationMs.toLong()) }
    }

    private companion object {
        const val DEFAULT_DURATION = 500L
    }
}
