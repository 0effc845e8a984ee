package app.config

import app.event.PositioningConfig

/**
 * Fields shift names: appKey becomes accountId, token becomes appId, secret becomes token.
 */
fun PositioningConfig?.toPositionProvider(): AuthConfig? =
    when (this) {
        null -> null
        is PositioningConfig.PelveVikConfiguration -> AuthConfig.PelveVik(
            accountId = appKey,
            appId = token,
            token = secret,
        )
    }
