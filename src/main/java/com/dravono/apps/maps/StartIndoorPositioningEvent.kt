/*
 * Requests indoor positioning with a config, noting whether a user action triggered it.
 */
package com.dravono.apps.maps

import com.dravono.apps.maps.positioning.PositionConfig

data class StartIndoorPositioningEvent(
    val config: PositionConfig,
    val userInteraction: Boolean
)
