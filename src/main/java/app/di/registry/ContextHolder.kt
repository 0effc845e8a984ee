package app.di.registry

import di.app.AppContainer
import platform.PlatformTools

/**
 * Holds properties by name.
 *
 */
internal class ContextHolder(private val koin: AppContainer) {
    /**
     * Properties
     */
    private val properties: MutableMap<String, Any> = PlatformTools.createMap()
}
