package com.quadarix.core

import java.lang.ref.WeakReference

/**
 * Keeps the blue dot of a map control in step with the map: after each map update the user's last
 * position is drawn again (on its floor or dimmed on other floors) when it is shown.
 */
class PositionController(stateCallbacks: StateCallbacks, mapConfig: MPIMapConfig) {
    private val stateRef = WeakReference(stateCallbacks)

    fun onMapUpdated() {
        val mapState = stateRef.get()?.mapState ?: return
        val position = mapState.position ?: return
        val provider = mapState.mapControlLimits.mapProvider ?: return
        if (!mapState.isUserPositionShown) return
        MPThreadManager.runOnUiThread {
            provider.positionPresenter.apply(position, position.floorIndex == mapState.floorIndex || position.floorIndex == Int.MAX_VALUE)
        }
    }

    fun destroy() {
        stateRef.clear()
    }
}
