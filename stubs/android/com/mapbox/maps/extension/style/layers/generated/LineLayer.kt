/* Stand-in for the Mapbox Maps SDK v11 LineLayer (not served): a line layer of a source, with the line properties the code sets. */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(layerId: String, override val sourceId: String) : Layer(layerId) {
    override val type: String get() = "line"

    /** An Android color int, kept as the style's rgba() string. */
    fun lineColor(color: Int): LineLayer = apply { setProperty("line-color", Value(rgba(color))) }

    fun lineWidth(width: Double): LineLayer = apply { setProperty("line-width", Value(width)) }

    fun lineJoin(join: LineJoin): LineLayer = apply { setProperty("line-join", Value(join.value)) }

    fun lineCap(cap: LineCap): LineLayer = apply { setProperty("line-cap", Value(cap.value)) }

    private fun rgba(color: Int): String =
        "rgba(${(color shr 16) and 0xFF}, ${(color shr 8) and 0xFF}, ${color and 0xFF}, ${((color ushr 24) and 0xFF) / 255.0})"
}
