/*
 * Turns an optional positioning provider config into a map event. PelveVik credentials plus the
 * event id become a PelveVik event, and a missing provider yields null.
 */
package com.dravono.apps.maps.lannelio

import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig
import app.config.AuthConfig

internal class PositionMapper {
    fun mapPosition(eventId: String, positionProvider: AuthConfig?) = when(positionProvider) {
        is AuthConfig.PelveVik -> MapEvent.PelveVik(
            PelveVikConfig(
                appKey = positionProvider.appKey,
                token = positionProvider.token,
                secret = positionProvider.secret,
                eventId = eventId
            )
        )
        null -> null
    }
}
