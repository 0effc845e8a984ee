/*
 * Combines polygons into one geometry: a point is inside when any polygon contains it, and the
 * area is the polygons' summed area. The position is the centre of a bounds box built once from
 * all polygon bounds, which need not lie inside any polygon.
 */
package com.quadarix.core

import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

/**
 * Several polygons forming one geometry.
 */
class MPMultiPolygonGeometry(val polygons: List<MPPolygonGeometry>) : MPGeometry() {
    private val boundsBox: MPLatLngBounds by lazy {
        MPLatLngBounds.Builder().apply { polygons.forEach { include(it.getBounds()) } }.build()
    }

    override fun getPosition(): MPPoint = MPPoint(boundsBox.center)

    override fun getBounds(): MPLatLngBounds = boundsBox

    override fun isInside(point: MPLatLng): Boolean = polygons.any { it.isInside(point) }

    override fun getArea(): Double = polygons.sumOf { it.getArea() }
}
