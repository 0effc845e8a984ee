/*
 * Callable wrapper that suspends on the renderer's calculateExtrusionViewModelHash and returns its
 * string unchanged.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

class ExtrusionHash(private val renderer: MapRenderer) {
    suspend operator fun invoke(viewMaker: MPViewMaker): String {
        return renderer.calculateExtrusionViewModelHash(viewMaker)
    }
}
