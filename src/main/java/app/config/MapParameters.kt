package app.config

/**
 * The parameters of a map screen, one subtype a map provider: built by [MapParametersFactory] from a
 * map view's data, opened by the map intent factory.
 */
sealed class MapParameters {
    data class LanneLio(val value: LanneLioMapParameters) : MapParameters()

    data class QuadaRix(val value: QuadaRixMapParameters) : MapParameters()

    data class Invisual(val value: InvisualMapParameters) : MapParameters()
}
