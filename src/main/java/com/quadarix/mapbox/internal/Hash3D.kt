/*
 * Callable wrapper that suspends on the renderer's calculate3DViewModelHash and returns the
 * resulting string.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

class Hash3D(private val renderer: MapRenderer) {
    suspend operator fun invoke(viewMaker: MPViewMaker): String {
        return renderer.calculate3DViewModelHash(viewMaker)
    }
}
