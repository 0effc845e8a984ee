/*
 * Stand-in for the Mapbox Maps SDK v11 SymbolLayer (not served): icons and text of a GeoJSON
 * source; its collision properties are kept as layer properties.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer

class SymbolLayer(layerId: String, private val source: String) : Layer(layerId) {
    override val type: String get() = "symbol"

    override val sourceId: String get() = source

    fun iconAllowOverlap(allow: Boolean) = apply { setProperty("icon-allow-overlap", Value(allow)) }

    fun textAllowOverlap(allow: Boolean) = apply { setProperty("text-allow-overlap", Value(allow)) }

    fun iconOptional(optional: Boolean) = apply { setProperty("icon-optional", Value(optional)) }

    fun textOptional(optional: Boolean) = apply { setProperty("text-optional", Value(optional)) }
}
