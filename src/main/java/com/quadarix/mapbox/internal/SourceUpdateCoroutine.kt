package com.quadarix.mapbox.internal

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import kotlinx.coroutines.CoroutineScope

internal class SourceUpdateCoroutine(
    private val renderer: MapRenderer,
    private val sourceId: String,
    private val featureCollection: FeatureCollection
) : suspend (CoroutineScope) -> Unit {
    /**
     * Work runs inside the getStyle callback, so this can return before the source is updated.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        renderer.mapboxMap.getStyle { style ->
            updateSource(sourceId, featureCollection, style)
        }
    }

    // Replaces the features of an existing source, or adds a new source holding them.
    private fun updateSource(sourceId: String, featureCollection: FeatureCollection, style: Style) {
        // Checked first so the id is added only once; an existing source is reused in place.
        if (style.styleSourceExists(sourceId)) {
            val source = style.getSourceAs<GeoJsonSource>(sourceId)
            // If the source is not a GeoJsonSource, getSourceAs yields null and nothing is updated.
            source?.featureCollection(featureCollection)
        } else {
            style.addSource(geoJsonSource(sourceId) {
                featureCollection(featureCollection)
                tolerance(0.0)
            })
        }
    }
}
