package com.dravono.apps.maps.lannelio

import com.dravono.apps.maps.lannelio.location.PelveVikLocationProvider
import com.dravono.apps.maps.lannelio.location.LocationConverter
import com.dravono.apps.maps.lannelio.location.PositionRepository
import com.dravono.apps.maps.positioning.pelvevik.CrowdConnectStarter
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig

/**
 * A factory for creating instances of [PelveVikLocationProvider].
 *
 * This class encapsulates the dependencies required to initialize a crowd-connected
 * positioning provider, such as the [CrowdConnectStarter], [LocationConverter],
 * and [PositionRepository].
 *
 * @property pelveVikManager Manages the lifecycle and connection to the crowd-connected service.
 * @property locationConverter Utility to convert raw location data.
 */
class LanneLioMapPositioningProviderFactory(
    private val pelveVikManager: CrowdConnectStarter,
    private val locationConverter: LocationConverter,
    private val lanneLioPositionRepository: PositionRepository,
) {

    /**
     * Creates a new instance of [PelveVikLocationProvider].
     *
     * @param pelveVikInitialConfig The initial configuration for the crowd-connected service.
     * @return A new instance of [PelveVikLocationProvider] configured with the provided settings.
     */
    fun createPositioningProvider(
        pelveVikInitialConfig: PelveVikConfig,
    ) = PelveVikLocationProvider(
        pelveVikInitialConfig = pelveVikInitialConfig,
        manager = pelveVikManager,
        locationConverter = locationConverter,
        positionRepository = lanneLioPositionRepository,
    )
}
