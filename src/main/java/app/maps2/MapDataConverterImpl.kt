/*
 * Turns an event's map domain data into the MapViewData variant for its provider. It copies the
 * provider's keys, the converted positioning provider, and the event's base id as viewId. Only the
 * LanneLio result receives the optional initial user position.
 */
package app.maps2

import app.config.MapsZoomLevels
import app.config.toPositionProvider
import app.event.QuadaRixMapZoomLevels as MapZoomLevels
import app.eventview.MapEventViewDomainData
import app.eventview.MapProviderData

class MapDataConverterImpl : MapDataConverter {

    /**
     * A null input gives null; otherwise the default, maximum and minimum levels are copied
     * positionally into MapsZoomLevels.
     */
    private fun convertZoomLevels(mapIndoorsZoomLevels: MapZoomLevels?) =
        mapIndoorsZoomLevels?.let {
            MapsZoomLevels(
                it.mapDefaultZoomLevel,
                it.mapMaximumZoomLevel,
                it.mapMinimumZoomLevel
            )
        }

    /**
     * The when has no else branch, so a new MapProviderData subtype will not compile until it gets
     * a branch here.
     */
    override fun convertMapData(
        mapsViewData: MapEventViewDomainData,
        initialUserPosition: InitialPosition?
    ) =
        when (val dm = mapsViewData.mapProviderData) {
            is MapProviderData.LanneLio -> MapViewData.LanneLioViewData(dm.mapKey,
                mapsViewData.positioningProvider.toPositionProvider(),
                initialUserPosition,
                mapsViewData.baseData.id)

            is MapProviderData.QuadaRix -> MapViewData.MapsIndoorViewData(dm.mapApiKey,
                dm.mapVenueId,
                dm.mapOrientationInDegrees,
                mapsViewData.positioningProvider.toPositionProvider(),
                convertZoomLevels(dm.quadaRixMapZoomLevels),
                mapsViewData.baseData.id)

            is MapProviderData.Invisual -> MapViewData.InvisualViewData(dm.mapUrl,
                mapsViewData.positioningProvider.toPositionProvider(),
                mapsViewData.baseData.id)
        }
}
