/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `bm.h_2` stands for the style's CustomLayer (a
 * layer drawn by the host, named after its renderer); it only marks a place in the layer stack.
 */
package bm

import com.mapbox.maps.extension.style.layers.Layer

class h_2(layerId: String, val host: String) : Layer(layerId) {
    override val type: String get() = "custom"
}
