package com.quadarix.mapbox

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.quadarix.core.models.MPIMarker

/** A marker the renderer drew: the feature of the given id in the drawn feature collection. */
class MPPointAnnotation(private val featureCollection: FeatureCollection, private val id: String) : MPIMarker {
    override fun getId(): String = id

    val feature: Feature?
        get() = featureCollection.features()?.firstOrNull { it.id() == id || it.getStringProperty("locationId") == id }
}
