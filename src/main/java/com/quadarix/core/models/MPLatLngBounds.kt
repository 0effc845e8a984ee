/*
 * A latitude/longitude rectangle with containment and overlap tests, and a builder that grows a
 * box around points or other bounds. including() rebuilds the box from both corners plus the new
 * point. Longitudes are compared as plain numbers, so west is always the smaller value.
 */
package com.quadarix.core.models

import kotlin.math.max
import kotlin.math.min

/**
 * A latitude/longitude rectangle given by its south-west and north-east corners.
 */
data class MPLatLngBounds(
    val southWest: MPLatLng,
    val northEast: MPLatLng,
) {
    /**
     * The plain midpoint of the two corners, e.g. SW (10, 20) and NE (12, 24) give (11, 22).
     */
    val center: MPLatLng
        get() = MPLatLng((southWest.lat + northEast.lat) / 2, (southWest.lng + northEast.lng) / 2)

    /**
     * Both ranges are inclusive, so a point that lies on an edge counts as contained.
     */
    fun contains(point: MPLatLng): Boolean =
        point.lat in southWest.lat..northEast.lat && point.lng in southWest.lng..northEast.lng

    /**
     * Boxes that only touch at an edge or a corner count as intersecting, because every test uses
     * <= or >=.
     */
    fun intersects(other: MPLatLngBounds): Boolean =
        other.southWest.lat <= northEast.lat && other.northEast.lat >= southWest.lat &&
            other.southWest.lng <= northEast.lng && other.northEast.lng >= southWest.lng

    fun including(point: MPLatLng): MPLatLngBounds = Builder().include(southWest).include(northEast).include(point).build()

    /** Collects points; [build] gives the smallest bounds holding all of them. */
    class Builder {
        // NaN means no point has been included yet; only south is checked for it.
        private var south = Double.NaN
        private var west = Double.NaN
        private var north = Double.NaN
        private var east = Double.NaN

        fun include(point: MPLatLng): Builder = apply {
            if (south.isNaN()) {
                south = point.lat; north = point.lat; west = point.lng; east = point.lng
            } else {
                south = min(south, point.lat)
                north = max(north, point.lat)
                west = min(west, point.lng)
                east = max(east, point.lng)
            }
        }

        fun include(bounds: MPLatLngBounds): Builder = include(bounds.southWest).include(bounds.northEast)

        fun build(): MPLatLngBounds {
            // Building without including any point throws IllegalStateException.
            check(!south.isNaN()) { "no points included" }
            return MPLatLngBounds(MPLatLng(south, west), MPLatLng(north, east))
        }
    }
}
