/*
 * Positioning provider settings; PelveVik is the only variant.
 */
package app.event

sealed class PositioningConfig {

    data class PelveVikConfiguration(
        val appKey: String,
        val token: String,
        val secret: String,
    ) : PositioningConfig()
}
