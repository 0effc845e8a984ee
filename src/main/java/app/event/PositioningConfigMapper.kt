package app.event

import com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration
import com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig

class PositioningConfigMapper {

    /**
     * Copies the three credential fields unchanged.
     */
    private fun toPelveVikConfig(config: PelveVikConfiguration): PositioningConfig.PelveVikConfiguration {
        return PositioningConfig.PelveVikConfiguration(
            appKey = config.appKey,
            token = config.token,
            secret = config.secret,
        )
    }

    /**
     * Returns null when no PelveVik configuration is present. That provider is the only one
     * mapped.
     */
    fun map(positioningProviders: PositionProvidersConfig): PositioningConfig? {
        positioningProviders.pelveVikConfiguration?.let {
            return toPelveVikConfig(it)
        }
        return null
    }
}
