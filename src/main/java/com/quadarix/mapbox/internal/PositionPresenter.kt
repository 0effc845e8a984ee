/*
 * Shows the device position on the map as one GeoJSON feature in a single named source, or hides
 * it by sending an empty collection. apply and clear both end in show, which adds the source on
 * first use and afterwards only swaps its data.
 */
package com.quadarix.mapbox.internal

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.mapbox.converters.toPoint

/**
 * Draws the user's position (the blue dot) as a point of the positioning source: its accuracy,
 * heading, and whether it is on the floor shown (dimmed when not).
 */
internal class PositionPresenter(private val provider: MapProvider) : MPIPositionPresenter {
    override fun apply(position: MPPositionResultInterface, onFloorShown: Boolean) {
        val properties = JsonObject().apply {
            addProperty("accuracy", position.accuracy)
            addProperty("bearing", position.bearing)
            addProperty("hasBearing", position.hasBearing())
            addProperty("onFloor", onFloorShown)
            addProperty("floorIndex", position.floorIndex)
        }
        // The feature has a fixed id and is the only one in its collection, so each call replaces
        // the previous position instead of adding another.
        show(FeatureCollection.fromFeature(Feature.fromGeometry(position.point.toPoint(), properties, "user-position")))
    }

    override fun clear() {
        show(FeatureCollection.fromFeatures(emptyList()))
    }

    private fun show(features: FeatureCollection) {
        // Work waits until the provider hands over the style; checking for the source first keeps
        // repeated calls from adding it twice.
        provider.getStyle { style ->
            val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
            if (source == null) {
                style.addSource(geoJsonSource(SOURCE_ID) { featureCollection(features) })
            } else {
                source.featureCollection(features)
            }
        }
    }

    companion object {
        const val SOURCE_ID = "PositioningSource"
    }
}
