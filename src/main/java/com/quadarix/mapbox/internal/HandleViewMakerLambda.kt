package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

/**
 * Suspend callback that hands the given view maker to the renderer.
 */
internal class HandleViewMakerLambda(private val renderer: MapRenderer) : suspend (MPViewMaker) -> Any? {

    /**
     * Suspends for as long as handleViewMaker does and returns its result unchanged.
     */
    override suspend fun invoke(maker: MPViewMaker): Any? = renderer.handleViewMaker(maker)
}
