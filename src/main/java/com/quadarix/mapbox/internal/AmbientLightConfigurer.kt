package com.quadarix.mapbox.internal

import com.quadarix.mapbox.MPLight
import em.b_2

/** Applies the ambient color and intensity of an [MPLight]. */
internal class AmbientLightConfigurer(private val light: MPLight) : (b_2) -> Unit {
    override fun invoke(ambientLight: b_2) {
        // Color is set before intensity, and both come from the light given at construction.
        ambientLight.configureAmbientLight()
    }

    fun b_2.configureAmbientLight() {
        a(light.ambientColor)
        b(light.ambientIntensity)
    }
}
