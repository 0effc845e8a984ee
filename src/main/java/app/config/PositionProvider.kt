package app.config

import app.event.PositioningConfig

fun PositioningConfig?.toPositionProvider(): AuthConfig? =
    when (this) {
        null -> null
        is PositioningConfig.PelveVikConfiguration -> AuthConfig.PelveVik(
            appKey = appKey,
            token = token,
            secret = secret,
        )
    }
