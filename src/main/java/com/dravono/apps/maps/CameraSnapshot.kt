/*
 * Holds a map camera state: center, zoom, bearing and pitch.
 */
package com.dravono.apps.maps

data class CameraSnapshot(
    val centerLat: Double,
    val centerLng: Double,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double
)
