/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `layer.DerivedGeometryCollection` stands for the
 * style's SymbolLayer (icons and text of a GeoJSON source); its collision properties are kept as
 * layer properties.
 */
package layer

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer

class DerivedGeometryCollection(layerId: String, private val source: String) : Layer(layerId) {
    override val type: String get() = "symbol"

    override val sourceId: String get() = source

    fun iconAllowOverlap(allow: Boolean) = apply { setProperty("icon-allow-overlap", Value(allow)) }

    fun textAllowOverlap(allow: Boolean) = apply { setProperty("text-allow-overlap", Value(allow)) }

    fun iconOptional(optional: Boolean) = apply { setProperty("icon-optional", Value(optional)) }

    fun textOptional(optional: Boolean) = apply { setProperty("text-optional", Value(optional)) }
}
