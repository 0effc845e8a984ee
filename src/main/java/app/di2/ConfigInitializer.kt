package app.di2

import com.dravono.apps.core.data.repository.AccountRepository2

/**
 * Runs the config repository's call only the first time [initializeOnce] is invoked.
 */
class ConfigInitializer(
    private val configRepository: AccountRepository2,
) {
    private var initialized = false

    fun initializeOnce() {
        if (initialized) return
        // Set before clear() runs, so a throwing clear is never retried.
        initialized = true
        configRepository.clear()
    }
}
