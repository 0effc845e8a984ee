/*
 * R8 name `com.mapbox.maps.extension.style.sources.e_2`: stands for the Mapbox Maps SDK v11
 * GeoJsonSource feature functions (SDK not served; see GeoJsonSource): g sets the source's
 * features, d adds features to them (a feature of the same id is replaced).
 */
package com.mapbox.maps.extension.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

object e_2 {
    @JvmStatic
    fun g(source: GeoJsonSource, features: List<Feature>) = source.setFeatures(features)

    @JvmStatic
    fun d(source: GeoJsonSource, features: List<Feature>) = source.addFeatures(features)
}
