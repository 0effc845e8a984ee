/*
 * Stand-in for the Mapbox Maps SDK v11 GeoJsonSource (not served): a source holding GeoJSON
 * features, parsed with the served mapbox-sdk-geojson; the rendered-feature query reads them.
 */
package com.mapbox.maps.extension.style.sources.generated

import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.gson.GeometryGeoJson
import com.mapbox.maps.extension.style.sources.Source

open class GeoJsonSource(sourceId: String) : Source(sourceId) {
    override val type: String get() = "geojson"

    @Volatile
    private var current: List<Feature> = emptyList()

    /** The features the source holds now. */
    val features: List<Feature> get() = current

    /**
     * Replaces the data with a GeoJSON text: a FeatureCollection, a Feature or a Geometry; an
     * empty text empties the source.
     */
    fun data(data: String): GeoJsonSource = apply { current = parse(data) }

    /** Simplification tolerance of the source's geometries. */
    var tolerance: Double = 0.375
        private set

    fun tolerance(tolerance: Double): GeoJsonSource = apply { this.tolerance = tolerance }

    fun feature(feature: Feature): GeoJsonSource = apply { current = listOf(feature) }

    fun featureCollection(featureCollection: FeatureCollection): GeoJsonSource =
        apply { current = featureCollection.features().orEmpty() }

    fun geometry(geometry: Geometry): GeoJsonSource = apply { current = listOf(Feature.fromGeometry(geometry)) }

    /** Adds [features], replacing held features of the same id. */
    fun addFeatures(features: List<Feature>) {
        val ids = features.mapNotNull { it.id() }.toSet()
        current = current.filter { it.id() == null || it.id() !in ids } + features
    }

    fun setFeatures(features: List<Feature>) {
        current = features.toList()
    }

    private fun parse(data: String): List<Feature> {
        if (data.isBlank()) return emptyList()
        val type = JsonParser.parseString(data).asJsonObject.get("type")?.asString
        return when (type) {
            "FeatureCollection" -> FeatureCollection.fromJson(data).features().orEmpty()
            "Feature" -> listOf(Feature.fromJson(data))
            else -> listOf(Feature.fromGeometry(GeometryGeoJson.fromJson(data)))
        }
    }
}

/** A new GeoJSON source, set up by [block]. */
fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit = {}): GeoJsonSource = GeoJsonSource(id).apply(block)
