package app.eventview

import app.event.PositioningConfigMapper
import com.dravono.apps.android.coreapi.fragment.MapsEventView

/**
 * A map view opens only with the data of its map provider: a view whose provider is absent or
 * gives no map is left out (null).
 */
class MapEventDataConverter(
    private val mapProviderDataConverter: MapProviderDataConverter,
    private val positioningConfigMapper: PositioningConfigMapper,
) {
    fun convert(mapsView: MapsEventView): MapEventViewDomainData? {
        val mapProviderData = mapsView.mapsProvider?.let { mapProviderDataConverter.convert(it.mapsProvider) } ?: return null
        return MapEventViewDomainData(
            baseData = CommunityViewBaseData(
                id = mapsView.id,
                name = mapsView.name,
                color = mapsView.color,
                iconUrl = mapsView.iconUrl,
                backgroundImageUrl = mapsView.backgroundImageUrl,
                parentId = null,
                isVisible = !mapsView.isHidden,
            ),
            mapProviderData = mapProviderData,
            positioningProvider = mapsView.positioningProviders?.let { positioningConfigMapper.map(it.positionProvidersConfig) },
        )
    }
}
