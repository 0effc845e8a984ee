package com.quadarix.mapbox.internal

import com.mapbox.geojson.Point
import com.quadarix.mapbox.converters.toMPLatLng

/**
 * Forwards a map click to the provider's map click listener, if one is set.
 */
internal class MapClickDispatch(private val provider: MapProvider, private val point: Point) {
	operator fun invoke() {
		// With no listener set, the point is never converted and nothing is reported.
		if (provider.mapClickListener == null) return
		provider.mapClickListener!!.onMapClick(point.toMPLatLng())
	}
}
