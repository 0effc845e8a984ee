/*
 * Reverse geocodes a point: it queries locations overlapping a rectangle whose corners are both
 * the point, keeps those whose geometry contains the point, and sorts them by base type into one
 * MPGeoCodeResult for the listener.
 */
package com.quadarix.core

import com.quadarix.core.models.MPGeoCodeResult

internal suspend fun reverseGeoCodeCoroutine(
    latLng: MPPoint,
    quadaRix: QuadaRixInternal,
    listener: OnGeoCodeResultReadyListener
) {
    val geoCodeRect =
        MPMapExtend(latLng.latLng, latLng.latLng)
    val result = quadaRix.getLocationsOverlappingRect(geoCodeRect, Int.MAX_VALUE)
    val geoCodeResult = MPGeoCodeResult()
    for (loc in result) {
        if (loc.geometry != null && loc.geometry?.isInside(latLng.latLng) == true
        ) {
            val floorMatches =
                (latLng.floorIndex == Int.MAX_VALUE || latLng.floorIndex == loc.floorIndex)
            when (loc.baseType) {
                MPLocationBaseType.AREA -> if (floorMatches) {
                    geoCodeResult.areas.add(loc)
                }
                MPLocationBaseType.ROOM -> if (floorMatches) {
                    geoCodeResult.rooms.add(loc)
                }
                MPLocationBaseType.FLOOR -> if (floorMatches) {
                    geoCodeResult.floors.add(loc)
                }
                // Buildings and venues are kept whatever the floor index.
                MPLocationBaseType.BUILDING -> geoCodeResult.buildings.add(loc)
                MPLocationBaseType.VENUE -> geoCodeResult.venues.add(loc)
                else ->
                    continue
            }
        }
    }
    listener.onGeoCodeResultReady(geoCodeResult)
}
