/*
 * Turns two latitude/longitude pairs into a great-circle distance in metres, using
 * GeoMath.haversine and GeoMath.centralAngle on a sphere of radius EARTH_RADIUS. It can also give
 * the initial bearing in degrees, measured clockwise from north.
 */
package com.quadarix.core

import com.quadarix.core.models.MPLatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Great-circle distances (metres) and bearings (degrees) between coordinates.
 */
internal object GeoDistance {
    /**
     * distance multiplies the central angle in radians by this value.
     */
    const val EARTH_RADIUS = 6371009.0

    @JvmStatic
    fun distance(a: MPLatLng, b: MPLatLng): Double {
        val lat1 = toRadians(a.lat)
        val lat2 = toRadians(b.lat)
        val h = GeoMath.haversine(lat1, lat2, toRadians(a.lng - b.lng))
        return GeoMath.centralAngle(h) * EARTH_RADIUS
    }

    @JvmStatic
    fun bearing(from: MPLatLng, to: MPLatLng): Double {
        val lat1 = toRadians(from.lat)
        val lat2 = toRadians(to.lat)
        val dLng = toRadians(to.lng - from.lng)
        val y = sin(dLng) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
        // atan2 yields -180 to 180. Adding 360 and taking the remainder maps that to 0 up to 360,
        // so -90 becomes 270 (due west).
        return (toDegrees(atan2(y, x)) + 360) % 360
    }
}
