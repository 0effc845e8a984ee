/*
 * Holds a NetworkConfiguration built from the builder's defaults, created on first access and then
 * reused.
 */
package com.valsafen.android.internal.upstream

import com.valsafen.android.api.player.NetworkConfiguration

object NetworkConfigDefaults {
    private const val DEFAULT_MIN_MANIFEST_RETRY_COUNT = 3

    internal val defaultNetworkConfiguration : NetworkConfiguration by lazy(LazyThreadSafetyMode.NONE) { createDefaultNetworkConfiguration() }

    private fun createDefaultNetworkConfiguration() = NetworkConfiguration.Builder().build()
}
