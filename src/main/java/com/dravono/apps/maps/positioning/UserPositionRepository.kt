/*
 * Keeps the user's last point as a field for direct reads and in a replay-one flow that hands new
 * collectors the latest point.
 */
package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserPositionRepository {

    private var position: MPPoint? = null

    fun clear() {
        this.position = null
        // This stops new collectors from receiving the cleared point; existing collectors are not
        // told of the clear.
        positionFlow.resetReplayCache()
    }

    fun getPosition(): MPPoint? {
        return position
    }

    fun hasPosition(): Boolean {
        return position != null
    }

    private val positionFlow = MutableSharedFlow<MPPoint>(replay = 1)

    fun getPositionFlow(): Flow<MPPoint> {
        return positionFlow.asSharedFlow()
    }

    fun setPosition(newPosition: MPPoint) {
        this.position = newPosition
        positionFlow.tryEmit(newPosition)
    }
}
