package com.quadarix.core

import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

/**
 * A rectangle of the map used to limit searches and lookups.
 */
class MPMapExtend(val bounds: MPLatLngBounds) {
    constructor(southWest: MPLatLng, northEast: MPLatLng) : this(MPLatLngBounds(southWest, northEast))

    val southWest: MPLatLng get() = bounds.southWest
    val northEast: MPLatLng get() = bounds.northEast

    fun contains(point: MPLatLng): Boolean = bounds.contains(point)

    fun intersects(other: MPLatLngBounds): Boolean = bounds.intersects(other)
}
