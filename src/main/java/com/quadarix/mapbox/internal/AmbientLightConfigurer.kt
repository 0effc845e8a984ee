/*
 * Wraps an MPLight as a function over Mapbox AmbientLight, so invoking it copies the light's
 * ambient color, then its ambient intensity, onto the given light.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.light.generated.AmbientLight
import com.quadarix.mapbox.MPLight

/** Applies the ambient color and intensity of an [MPLight]. */
internal class AmbientLightConfigurer(private val light: MPLight) : (AmbientLight) -> Unit {
    override fun invoke(ambientLight: AmbientLight) {
        ambientLight.configureAmbientLight()
    }

    fun AmbientLight.configureAmbientLight() {
        color(light.ambientColor)
        intensity(light.ambientIntensity)
    }
}
