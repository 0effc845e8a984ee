package app.eventview

import com.dravono.apps.android.coreapi.fragment.MapsEventView

/**
 * A map view opens only with the data of its map provider. The maps view that the event and
 * meeting queries select carries none, so such a view gives null and is left out.
 */
class MapEventDataConverter {
    fun convert(mapsView: MapsEventView): MapEventViewDomainData? = null
}
