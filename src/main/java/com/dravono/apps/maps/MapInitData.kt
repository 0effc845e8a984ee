/*
 * Holds the values a map screen starts from; the focus place and positioning params may be absent.
 */
package com.dravono.apps.maps

import app.config.AuthConfig
import app.config.FocusPlace

data class MapInitData(
    val venueId: String,
    val focusPlace: FocusPlace?,
    val eventId: String,
    val viewId: String,
    val title: String,
    val positioningProviderParams: AuthConfig?
)
