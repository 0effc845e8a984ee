package com.quadarix.mapbox.internal

import com.quadarix.core.MPViewMaker

/**
 * Suspend callback that hands the given view maker to the renderer.
 */
internal class ProcessViewMakerLambda(private val renderer: MapRenderer) : suspend (MPViewMaker) -> Any? {

    /**
     * Forwards to processViewMaker and returns its result unchanged, suspending meanwhile.
     */
    override suspend fun invoke(maker: MPViewMaker): Any? = renderer.processViewMaker(maker)
}
