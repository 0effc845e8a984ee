package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

/**
 * Suspend callback that hands the given view maker to the renderer.
 */
internal class ApplyViewMakerLambda(private val renderer: MapRenderer) : suspend (MPViewMaker) -> Any? {

    /**
     * Returns whatever applyViewMaker returns; suspends for as long as it does.
     */
    override suspend fun invoke(maker: MPViewMaker): Any? = renderer.applyViewMaker(maker)
}
