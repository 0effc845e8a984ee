/*
 * Keeps one default ABR strategy configuration, built from an unconfigured builder on first access
 * and reused for every later read.
 */
package com.valsafen.android.internal.player.invalid

import com.valsafen.android.api.abr.AbrStrategyConfiguration

internal object InvalidAbrDefaults {
    internal val dummyAbrStrategyConfiguration: AbrStrategyConfiguration by lazy {
        createDefaultAbrStrategyConfiguration()
    }

    fun createDefaultAbrStrategyConfiguration(): AbrStrategyConfiguration {
        return AbrStrategyConfiguration.Builder().build()
    }
}
