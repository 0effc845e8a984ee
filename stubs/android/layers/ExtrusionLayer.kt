/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `layers.ExtrusionLayer` stands for the style's
 * FillExtrusionLayer; its properties are kept as layer properties.
 */
package layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer

class ExtrusionLayer(layerId: String, private val source: String) : Layer(layerId) {
    override val type: String get() = "fill-extrusion"

    override val sourceId: String get() = source

    fun opacity(opacity: Double) = apply { setProperty("fill-extrusion-opacity", Value(opacity)) }
}
