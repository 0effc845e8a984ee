/*
 * Stand-in for the Mapbox Maps SDK v11 AmbientLight (not served): `color` sets the colour,
 * `intensity` the intensity. The values are kept for the style, which applies them as the
 * "ambient" light.
 */
package com.mapbox.maps.extension.style.light.generated

class AmbientLight(val id: String = "ambient") {
    var color: Int? = null
        private set
    var intensity: Double? = null
        private set

    fun color(color: Int) = apply { this.color = color }

    fun intensity(intensity: Double) = apply { this.intensity = intensity }
}
