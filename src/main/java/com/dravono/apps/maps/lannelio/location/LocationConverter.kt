/*
 * Turns a positioning PixelPosition into map Coordinates. GEO positions keep latitude and
 * longitude and leave x and y null. IPS positions keep x and y and leave latitude and longitude
 * null, and they become null when either pixel value is NaN or infinite. Both paths wrap the floor
 * number in FloorLevel.Floor.
 */
package com.dravono.apps.maps.lannelio.location

import position.PixelPosition
import position.PositionSource
import position.floor
import position.type
import position.x
import position.y
import maplocation.Coordinates
import location.FloorLevel
import kotlin.math.abs

class LocationConverter {
    fun convert(location: PixelPosition): Coordinates? =
        when (location.type) {
            // GEO input is passed through without the finite-value check that IPS input gets.
            PositionSource.GEO ->
                createPosition(
                    x = null,
                    y = null,
                    floorAsInteger = location.floor,
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
            PositionSource.IPS -> convertIpsPosition(location)
    }

    private fun convertIpsPosition(location: PixelPosition): Coordinates? =
        if (hasValidCoordinates(location)) {
            createPosition(
                x = location.x,
                y = location.y,
                floorAsInteger = location.floor,
                latitude = null,
                longitude = null,
            )
        } else {
            null
        }

    /**
     * A null floor number gives a null floor, and the unnamed fourth argument is always null here.
     */
    private fun createPosition(
        x: Double?,
        y: Double?,
        floorAsInteger: Int?,
        latitude: Double?,
        longitude: Double?,
    ): Coordinates =
        Coordinates(
            x = x,
            y = y,
            floor = floorAsInteger?.let { FloorLevel.Floor(it) },
            null,
            latitude = latitude,
            longitude = longitude,
        )

    // Rejects NaN and infinite coordinates.
    private fun hasValidCoordinates(location: PixelPosition): Boolean = abs(location.x) <= Double.MAX_VALUE && abs(location.y) <= Double.MAX_VALUE
}
