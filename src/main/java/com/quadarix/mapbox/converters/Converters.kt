/*
 * Each converter only reorders or copies fields, so no value is rounded, and bounds map corner to
 * corner.
 */
package com.quadarix.mapbox.converters

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.quadarix.core.MPPoint
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

/** Conversions between the maps SDK's coordinates and Mapbox's (GeoJSON points are longitude first). */
fun toPoint(latLng: MPLatLng): Point = Point.fromLngLat(latLng.lng, latLng.lat)

/**
 * JvmName keeps this extension from clashing in Java with the top-level toPoint, which takes the
 * same MPLatLng parameter.
 */
@JvmName("latLngToPoint")
fun MPLatLng.toPoint(): Point = toPoint(this)

fun MPPoint.toPoint(): Point = Point.fromLngLat(lng, lat)

fun Point.toMPLatLng(): MPLatLng = MPLatLng(latitude(), longitude())

fun MPLatLngBounds.toCoordinateBounds(): CoordinateBounds =
    CoordinateBounds(southWest.toPoint(), northEast.toPoint())
