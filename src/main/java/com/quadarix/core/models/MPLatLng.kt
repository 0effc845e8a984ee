package com.quadarix.core.models

/**
 * A WGS84 coordinate: latitude and longitude in degrees.
 */
data class MPLatLng(
    val lat: Double,
    val lng: Double,
) {
    constructor() : this(0.0, 0.0)
}
