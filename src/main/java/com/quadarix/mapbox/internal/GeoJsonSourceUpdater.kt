/*
 * Pushes features into the style's "MIGeoJsonSource" source once the renderer's adapter hands back
 * the style. update() only requests the style, and addFeatures does the work inside the callback
 * given to getStyle. A non-empty features list goes to setFeatures first, then non-empty
 * extraFeatures go to addFeatures.
 */
package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource

internal class GeoJsonSourceUpdater(
    private val renderer: MapRenderer,
    private val features: List<Feature>?,
    private val extraFeatures: List<Feature>,
) {
    fun update() {
        renderer.mapboxAdapter.getStyle { style -> addFeatures(features, extraFeatures, style) }
    }

    private fun addFeatures(
        features: List<Feature>?,
        extraFeatures: List<Feature>,
        style: Style,
    ) {
        // A missing source also fails the type check below, so it is logged with the same warning.
        val source = style.getSource("MIGeoJsonSource")
        // A source of another type is logged and skipped
        if (source !is GeoJsonSource) {
            MapboxLogger.logW(
                "StyleSourcePlugin",
                "Given sourceId = " + "MIGeoJsonSource" + " is not requested type in getSourceAs."
            )
        }
        // The as? cast yields null when the source is absent or of another type, so neither call
        // runs.
        val geoJsonSource = source as? GeoJsonSource
        geoJsonSource?.let {
            // Null or empty features skip setFeatures entirely; for example, features = null with
            // two extras only calls addFeatures.
            if (!features.isNullOrEmpty()) {
                it.setFeatures(features)
            }
            if (extraFeatures.isNotEmpty()) {
                it.addFeatures(extraFeatures)
            }
        }
    }
}
