/*
 * Turns the API's maps-provider fragment into at most one MapProviderData by choosing a single
 * provider and copying its fields. convert checks the three nested providers in a fixed order and
 * passes the first non-null one to its private converter. Each private converter returns null when
 * a required field is missing. So the result is null either when no provider is set or when the
 * chosen one is incomplete. QuadaRix zoom levels are copied field by field into the app's own
 * zoom-level type.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.LanneLioMapsProvider
import com.dravono.apps.android.coreapi.fragment.InvisualMapsProvider
import com.dravono.apps.android.coreapi.fragment.QuadaRixMapsProvider
import com.dravono.apps.android.coreapi.fragment.MapsProvider

class MapProviderDataConverter {

    private fun convertQuadaRix(mapsProvider: QuadaRixMapsProvider): MapProviderData.QuadaRix? {
        val mapsApiKey = mapsProvider.mapsApiKey
        val mapsVenueId = mapsProvider.mapsVenueId
        // A QuadaRix map needs both key and venue ID; missing either yields no map.
        if (mapsApiKey == null || mapsVenueId == null) return null
        return MapProviderData.QuadaRix(
            mapApiKey = mapsApiKey,
            mapVenueId = mapsVenueId,
            mapOrientationInDegrees = mapsProvider.mapOrientationInDegrees,
            quadaRixMapZoomLevels = convertZoomLevels(mapsProvider.mapZoomLevels),
        )
    }

    /**
     * Null zoom levels stay null; otherwise the default, maximum and minimum values are copied
     * unchanged, with no check that they are ordered.
     */
    private fun convertZoomLevels(mapZoomLevels: QuadaRixMapsProvider.MapZoomLevels?): app.event.QuadaRixMapZoomLevels? {
        if (mapZoomLevels == null) return null
        return app.event.QuadaRixMapZoomLevels(
            mapDefaultZoomLevel = mapZoomLevels.mapDefaultZoomLevel,
            mapMaximumZoomLevel = mapZoomLevels.mapMaximumZoomLevel,
            mapMinimumZoomLevel = mapZoomLevels.mapMinimumZoomLevel
        )
    }

    /**
     * A missing LanneLio key yields no map.
     */
    private fun convertLanneLio(lanneLioMapsProvider: LanneLioMapsProvider): MapProviderData.LanneLio? {
        return lanneLioMapsProvider.expoKey?.let {
            MapProviderData.LanneLio(mapKey = it)
        }
    }

    /**
     * Like the LanneLio case, a null maps URL yields no Invisual map.
     */
    private fun convertInvisual(invisualMapsProvider: InvisualMapsProvider): MapProviderData.Invisual? {
        return invisualMapsProvider.mapsUrl?.let {
            MapProviderData.Invisual(
                mapUrl = it
            )
        }
    }

    fun convert(mapsProvider: MapsProvider): MapProviderData? {
        val quadaRixMapsProvider = mapsProvider.quadaRixMapsProvider
        val lanneLioMapsProvider = mapsProvider.lanneLioMapsProvider
        val invisualMapsProvider = mapsProvider.invisualMapsProvider
        // Order sets priority: QuadaRix, then LanneLio, then Invisual. The first provider present
        // wins even if its conversion returns null, so later providers are never tried.
        return when {
            // Example: a QuadaRix provider without a venue ID and a valid Invisual URL together
            // give null here, not an Invisual map.
            quadaRixMapsProvider != null -> convertQuadaRix(quadaRixMapsProvider)
            lanneLioMapsProvider != null -> convertLanneLio(lanneLioMapsProvider)
            invisualMapsProvider != null -> convertInvisual(invisualMapsProvider)
            else -> null
        }
    }
}
