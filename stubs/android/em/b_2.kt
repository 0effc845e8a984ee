/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `em.b_2` stands for the style DSL's AmbientLight
 * builder under its R8 name: `a` sets the colour, `b` the intensity. The values are kept for the
 * style, which applies them as the "ambient" light.
 */
package em

class b_2(val id: String = "ambient") {
    var color: Int? = null
        private set
    var intensity: Double? = null
        private set

    fun a(color: Int) = apply { this.color = color }

    fun b(intensity: Double) = apply { this.intensity = intensity }
}
