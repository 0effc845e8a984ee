/*
 * Keeps rings of coordinates, with the first as the outer boundary and any later ones as holes.
 * Containment checks the outer ring's bounds box, then a crossing test on the outer ring and the
 * holes. The area is the outer ring's planar area minus the areas of the holes.
 */
package com.quadarix.core

import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import kotlin.math.abs
import kotlin.math.cos

/**
 * A polygon: an outer ring and optional holes, each a closed list of coordinates.
 */
open class MPPolygonGeometry(val rings: List<List<MPLatLng>>) : MPGeometry() {
    private val boundsBox: MPLatLngBounds by lazy {
        MPLatLngBounds.Builder().apply { rings.firstOrNull()?.forEach { include(it) } }.build()
    }

    val coordinates: List<MPLatLng> get() = rings.firstOrNull().orEmpty()

    override fun getPosition(): MPPoint = MPPoint(boundsBox.center)

    override fun getBounds(): MPLatLngBounds = boundsBox

    override fun isInside(point: MPLatLng): Boolean {
        // The bounds box, built once from the outer ring, rejects far-away points before the ring
        // tests; an empty ring list is never inside.
        if (rings.isEmpty() || !boundsBox.contains(point)) return false
        if (!inRing(rings[0], point)) return false
        return rings.drop(1).none { inRing(it, point) }
    }

    override fun getArea(): Double {
        val outer = ringArea(rings.firstOrNull().orEmpty())
        return outer - rings.drop(1).sumOf { ringArea(it) }
    }

    private fun inRing(ring: List<MPLatLng>, p: MPLatLng): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            // An edge counts only when its ends lie on opposite sides of the point's latitude,
            // which also keeps b.lat - a.lat from being zero in the division.
            if ((a.lat > p.lat) != (b.lat > p.lat) &&
                p.lng < (b.lng - a.lng) * (p.lat - a.lat) / (b.lat - a.lat) + a.lng
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    private fun ringArea(ring: List<MPLatLng>): Double {
        if (ring.size < 3) return 0.0
        val lat0 = toRadians(ring[0].lat)
        var sum = 0.0
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[(i + 1) % ring.size]
            // Points are projected to metres, with longitudes scaled by the cosine of the first
            // vertex's latitude, and the shoelace sum is halved; a closing vertex equal to the
            // first adds a zero term.
            val ax = toRadians(a.lng) * cos(lat0) * GeoDistance.EARTH_RADIUS
            val ay = toRadians(a.lat) * GeoDistance.EARTH_RADIUS
            val bx = toRadians(b.lng) * cos(lat0) * GeoDistance.EARTH_RADIUS
            val by = toRadians(b.lat) * GeoDistance.EARTH_RADIUS
            sum += ax * by - bx * ay
        }
        return abs(sum) / 2
    }
}
