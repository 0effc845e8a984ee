/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `hm.c_2` stands for GeoJsonSource under its R8
 * name, with its members under their R8 letters: `w` and `c` set the features from a
 * FeatureCollection, `k` the tolerance.
 */
package hm

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class c_2(sourceId: String) : GeoJsonSource(sourceId) {
    fun w(featureCollection: FeatureCollection): c_2 = apply { featureCollection(featureCollection) }

    fun c(featureCollection: FeatureCollection): c_2 = apply { featureCollection(featureCollection) }

    fun k(tolerance: Double): c_2 = apply { tolerance(tolerance) }
}
