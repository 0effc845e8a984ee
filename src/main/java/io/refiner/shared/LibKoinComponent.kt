package io.refiner.shared

import io.refiner.shared.Koin
import org.koin.core.component.KoinComponent

interface LibKoinComponent : KoinComponent {
    /**
     * Throws IllegalStateException if called before initShared has stored the app.
     */
    override fun getKoin(): Koin = LibKoinContext.koinApp.koin

    /**
     * Safe access to Koin that returns null if not initialized
     */
    val koinOrNull: Koin?
        get() = LibKoinContext.koinOrNull
}
