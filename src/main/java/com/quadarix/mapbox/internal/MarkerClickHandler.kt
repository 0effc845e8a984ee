package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature
import com.quadarix.mapbox.MPPointAnnotation
import kotlin.jvm.internal.Ref

/**
 * Dispatches a click on a marker: route stops and the route's start and end markers
 * go to the route renderer, any other marker goes to the marker click listener.
 */
internal class MarkerClickHandler(
	private val idRef: Ref.ObjectRef<String?>,
	private val provider: MapProvider,
	private val featureRef: Ref.ObjectRef<Feature?>,
) {
	/**
	 * Returns null when a route marker is clicked without a route renderer or when no marker
	 * listener is set, and Unit once the route renderer handled the click.
	 */
	operator fun invoke(): Any? {
		// Any id containing "stopId" counts as a route stop, even if it equals a start or end
		// marker id.
		return if (idRef.element!!.contains("stopId")) {
			val routeRenderer = provider.routeRenderer ?: return null
			routeRenderer.stopClicked(featureRef.element!!)
			Unit
		} else if (idRef.element == provider.startMarkerId) {
			val routeRenderer = provider.routeRenderer ?: return null
			routeRenderer.onStartMarkerClick()
			Unit
		} else if (idRef.element == provider.endMarkerId) {
			val routeRenderer = provider.routeRenderer ?: return null
			routeRenderer.onEndMarkerClick()
			Unit
		} else {
			// Throws when there is no map renderer or no current feature collection.
			val pointAnnotation = MPPointAnnotation(
				provider.mapRenderer?.mCurrentFeatureCollection!!,
				idRef.element!!,
			)
			provider.markerClickListener?.onMarkerClick(pointAnnotation)
		}
	}
}
