package com.quadarix.core

import android.content.Context

/**
 * What a map control's parts read of it: the control, its context and creation time, its state and
 * display settings, its floor selector and the current filter.
 */
interface StateCallbacks {
    val mapControl: MapControl?
    val context: Context?
    val creationTime: Long
    val mapState: MapState?
    val mapAttributes: MapAttributes?
    val floorSelector: MPFloorSelectorInterface?
    val filterResult: List<MPLocation>
    val isFloorSelectorHidden: Boolean
}

internal fun StateCallbacks.getMapControl(): MapControl? = mapControl

internal fun StateCallbacks.getContext(): Context? = context

internal fun StateCallbacks.getMapState(): MapState? = mapState

internal fun StateCallbacks.getMapAttributes(): MapAttributes? = mapAttributes

internal fun StateCallbacks.getFloorSelector(): MPFloorSelectorInterface? = floorSelector
