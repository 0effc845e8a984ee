/*
 * Stand-in for the style layer base and layer functions of the Mapbox Maps SDK v11 (not served):
 * a layer is an id, a type, an optional source and its style properties, kept in the style's
 * stack so the code can find it again and the rendered-feature query can use it.
 */
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String) {
    /** The layer type as in style JSON ("line", "fill", "symbol", ...). */
    abstract val type: String

    /** The source the layer draws, when it draws one. */
    open val sourceId: String? get() = null

    /** Style properties by style JSON name. */
    internal val properties = LinkedHashMap<String, Value>()

    fun setProperty(name: String, value: Value) {
        properties[name] = value
    }

    fun getProperty(name: String): Value? = properties[name]

    open fun visibility(visibility: Visibility): Layer = apply { setProperty("visibility", Value(visibility.value)) }

    val visibility: Visibility?
        get() = (properties["visibility"]?.contents as? String)?.let { Visibility.fromValue(it) }
}

/** Adds [layer] at [position], or on top when it is null. */
fun MapboxStyleManager.addLayerAt(layer: Layer, position: LayerPosition?) {
    val error = insertLayer(layer, position)
    if (error != null) MapboxLogger.logW("StyleLayerPlugin", "Add layer failed: $error")
}

fun MapboxStyleManager.getLayer(layerId: String): Layer? = layerById(layerId)

inline fun <reified T : Layer> MapboxStyleManager.getLayerAs(layerId: String): T? {
    val layer = getLayer(layerId)
    if (layer !is T) {
        MapboxLogger.logW("StyleLayerPlugin", "Given layerId = $layerId is not requested type in getLayerAs.")
        return null
    }
    return layer
}
