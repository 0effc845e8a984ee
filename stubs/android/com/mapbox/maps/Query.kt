/*
 * Stand-in for the rendered-feature query types of the Mapbox Maps SDK v11 (not served): where
 * to look, in which layers, and the features found there.
 */
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature

/** A pixel of the map view to query. */
class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)

/** The layers to query (null: all) and a filter expression the features must also pass. */
class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?)

class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String>)

fun interface QueryRenderedFeaturesCallback {
    fun run(features: Expected<String, List<QueriedRenderedFeature>>)
}
