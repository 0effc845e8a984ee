package com.dravono.apps.maps.lannelio

/** The plan's positioning settings (PositioningSystemConfig) under the name the map state uses. */
typealias MapParams = PositioningSystemConfig
