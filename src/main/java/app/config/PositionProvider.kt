package app.config

import app.event.PositioningConfig

/**
 * The positioning provider of a map view, as the map screens take it.
 */
fun PositioningConfig?.toPositionProvider(): AuthConfig? =
    when (this) {
        null -> null
        is PositioningConfig.PelveVikConfiguration -> AuthConfig.PelveVik(
            appKey = appKey,
            token = token,
            secret = secret,
        )
    }
