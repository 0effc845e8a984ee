package com.dravono.apps.maps.lannelio

import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig

/**
 * One-off map events. PelveVik carries the initial positioning config.
 */
sealed class MapEvent {

    data class PelveVik(
        val pelveVikInitialConfig: PelveVikConfig
    ) : MapEvent()
}
