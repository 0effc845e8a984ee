/*
 * Holds the values a LanneLio map starts with: event and view ids, plus optional positioning
 * settings, focus place and user position.
 */
package com.dravono.apps.maps.lannelio

import app.config.FocusPlace
import app.config.PositioningProviderParams
import app.maps2.InitialPosition

data class LanneLioMapInitData(
    val eventId: String,
    val viewId: String,
    val positioningProviderParams: PositioningProviderParams?,
    val initialFocusPlace: FocusPlace?,
    val initialUserPosition: InitialPosition?,
)
