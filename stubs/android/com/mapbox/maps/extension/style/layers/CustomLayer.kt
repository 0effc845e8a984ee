/*
 * Stand-in for the Mapbox Maps SDK v11 CustomLayer (not served): a layer drawn by the host, named
 * after its renderer; it only marks a place in the layer stack.
 */
package com.mapbox.maps.extension.style.layers

class CustomLayer(layerId: String, val host: String) : Layer(layerId) {
    override val type: String get() = "custom"
}
