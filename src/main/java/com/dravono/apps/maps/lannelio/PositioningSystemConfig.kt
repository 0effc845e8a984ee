package com.dravono.apps.maps.lannelio

import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig

/**
 * Pairs the PelveVik settings with whether positioning can currently run.
 */
data class PositioningSystemConfig(
    val ccConfig: PelveVikConfig,
    val permissionsGrantedAndServicesEnabled: Boolean,
)
