package com.quadarix.mapbox

import android.graphics.Color

/**
 * The 3D lights of the indoor map: an ambient light and a directional (sun) light, their colours,
 * intensities, direction and whether it casts shadows.
 */
data class MPLight(
    val ambientColor: Int,
    val ambientIntensity: Double,
    val directionalColor: Int,
    val directionalIntensity: Double,
    val directionalAzimuth: Double,
    val directionalTilt: Double,
    val castShadows: Boolean,
) {
    companion object {
        /** White light from the south-west, a little above the horizon, with shadows. */
        val standard = MPLight(Color.WHITE, 0.6, Color.WHITE, 0.5, 210.0, 30.0, true)
    }
}
