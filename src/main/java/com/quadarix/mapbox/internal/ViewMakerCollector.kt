/*
 * Hands each given MPViewMaker to the renderer's createViewMaker and returns whatever that call
 * returns.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

internal class ViewMakerCollector(
    private val renderer: MapRenderer,
) {
    fun collect(viewMaker: MPViewMaker) = renderer.createViewMaker(viewMaker)
}
