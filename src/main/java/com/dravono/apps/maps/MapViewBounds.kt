/*
 * Turns optional venue bounds into the coordinate bounds the Mapbox camera shows once it fits them
 * with equal padding.
 */
package com.dravono.apps.maps

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.converters.toCoordinateBounds

fun MapboxMap.cameraBoundsFor(viewBounds: MPLatLngBounds?,
                              padding: Double): CoordinateBounds? {
    // A null viewBounds skips the fitting and returns null.
    viewBounds?.let {
        val coordinates = listOf(
            it.toCoordinateBounds().northeast,
            it.toCoordinateBounds().southwest
        )
        val cameraOptions = CameraOptions.Builder().build()
        // Fits the northeast and southwest corners with the same inset on all four edges, then
        // reads back the wider area the resulting camera covers.
        val cameraForBounds = cameraForCoordinates(
            coordinates,
            cameraOptions,
            EdgeInsets(padding, padding, padding, padding), null, null
        )
        return coordinateBoundsForCamera(cameraForBounds)
    } ?: return null
}
