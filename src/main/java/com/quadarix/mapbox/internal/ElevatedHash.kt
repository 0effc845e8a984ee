/*
 * Callable wrapper that suspends on the renderer's calculateElevatedViewModelHash and returns its
 * string.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

class ElevatedHash(private val renderer: MapRenderer) {
    suspend operator fun invoke(viewMaker: MPViewMaker): String {
        return renderer.calculateElevatedViewModelHash(viewMaker)
    }
}
