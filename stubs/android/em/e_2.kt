/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `em.e_2` stands for the style DSL's
 * DirectionalLight builder under its R8 name: `a` colour, `b` intensity, `c` cast shadows, `d`
 * direction [azimuth, polar], `e` the layer shadows are drawn on. The values are kept for the style.
 */
package em

class e_2(val id: String = "directional") {
    var color: Int? = null
        private set
    var intensity: Double? = null
        private set
    var castShadows: Boolean? = null
        private set
    var direction: List<Double>? = null
        private set
    var shadowLayer: String? = null
        private set

    fun a(color: Int) = apply { this.color = color }

    fun b(intensity: Double) = apply { this.intensity = intensity }

    fun c(castShadows: Boolean) = apply { this.castShadows = castShadows }

    fun d(direction: List<Double>) = apply { this.direction = direction }

    fun e(layerId: String) = apply { this.shadowLayer = layerId }
}
