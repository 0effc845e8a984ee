/*
 * Holds a map view's base data, its map provider settings and an optional positioning
 * configuration.
 */
package app.eventview

import app.event.PositioningConfig

data class MapEventViewDomainData(
    override val baseData: CommunityViewBaseData,
    val mapProviderData: MapProviderData,
    val positioningProvider: PositioningConfig?,
) : EventViewDomainData()
