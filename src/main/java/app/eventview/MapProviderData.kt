/*
 * A closed set of map provider settings: QuadaRix carries a key, a venue, an optional orientation
 * and optional zoom levels; LanneLio carries a key; Invisual carries a URL.
 */
package app.eventview

import app.event.QuadaRixMapZoomLevels as MapZoomLevels

sealed class MapProviderData {

    data class QuadaRix(
        val mapApiKey: String,
        val mapVenueId: String,
        val mapOrientationInDegrees: Int?,
        val quadaRixMapZoomLevels: MapZoomLevels?
    ) : MapProviderData()

    data class LanneLio(val mapKey: String) : MapProviderData()

    data class Invisual(val mapUrl: String) : MapProviderData()
}
