/*
 * Selects which positioning backend to start; each variant carries that backend's initial
 * configuration for PositionSourceFactory to pass on.
 */
package com.dravono.apps.maps.positioning

import app.positioning.IndoorAtlasInitialConfig
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig

sealed class PositionConfig {
    data class PelveVik(val pelveVikInitialConfig: PelveVikConfig) : PositionConfig()
    data class IndoorAtlas(val indoorAtlasInitialConfig: IndoorAtlasInitialConfig) : PositionConfig()
}
