package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPositionProvider

/**
 * A positioning backend that exposes a QuadaRix provider, can be awaited until ready, and
 * stops.
 */
internal interface PositionSource {
    val provider: MPPositionProvider
    suspend fun awaitReady()
    fun stop()
}
