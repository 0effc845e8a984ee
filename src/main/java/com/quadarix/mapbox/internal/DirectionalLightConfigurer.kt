/*
 * Wraps an MPLight as a function over e_2, passing the directional color, shadow flag, "poiLayer",
 * intensity and an angle list to members a, c, e, b and d, in that order.
 */
package com.quadarix.mapbox.internal

import com.quadarix.mapbox.MPLight
import em.e_2

/** Applies the directional color, shadows, intensity and direction of an [MPLight]. */
internal class DirectionalLightConfigurer(private val light: MPLight) : (e_2) -> Unit {
    override fun invoke(directionalLight: e_2) {
        directionalLight.configureDirectionalLight()
    }

    fun e_2.configureDirectionalLight() {
        a(light.directionalColor)
        c(light.castShadows)
        e("poiLayer")
        b(light.directionalIntensity)
        // The list holds the azimuth first, then the tilt.
        d(listOf(light.directionalAzimuth, light.directionalTilt))
    }
}
