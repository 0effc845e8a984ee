/*
 * Holds the SDK's single Koin application; reading koinApp throws until it is set, while
 * koinOrNull and isInitialized check without throwing.
 */
package io.refiner.shared

import io.refiner.shared.Koin
import org.koin.core.KoinApplication

object LibKoinContext {
    private var _koinApp: KoinApplication? = null
    var koinApp: KoinApplication
        get() = checkNotNull(_koinApp) { "Refiner SDK not initialized. Call initialize() first." }
        set(value) {
            // Setting it again replaces the stored application.
            _koinApp = value
        }

    /**
     * Safe access that doesn't throw
     */
    val koinOrNull: Koin?
        get() = _koinApp?.koin

    fun isInitialized(): Boolean = _koinApp != null
}
