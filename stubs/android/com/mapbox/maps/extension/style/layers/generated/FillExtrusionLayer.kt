/*
 * Stand-in for the Mapbox Maps SDK v11 FillExtrusionLayer (not served); its properties are kept
 * as layer properties.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer

class FillExtrusionLayer(layerId: String, private val source: String) : Layer(layerId) {
    override val type: String get() = "fill-extrusion"

    override val sourceId: String get() = source

    fun fillExtrusionOpacity(opacity: Double) = apply { setProperty("fill-extrusion-opacity", Value(opacity)) }
}
