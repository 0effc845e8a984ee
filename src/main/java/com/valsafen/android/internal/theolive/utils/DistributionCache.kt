/*
 * Keeps one DistributionEntry per distribution id, and all entries share one background scope.
 * getDistribution returns the cached entry when its device type matches. Otherwise it builds a new
 * entry, whose constructor already starts the fetch, and replaces the map slot.
 */
package com.valsafen.android.internal.theolive.utils

import android.util.Log
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DistributionCache(
    private val network: NetworkClient,
    private val config: THEOLiveConfig
) {

    /**
     * SupervisorJob keeps one entry's failed fetch from cancelling the other fetches in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val map = mutableMapOf<String, DistributionEntry>()

    fun getDistribution(
        id: String,
        headers: Map<String, String> = emptyMap(),
        deviceType: String,
        profile: String?
    ): DistributionEntry {
        val existing = map[id]
        // Headers and profile are not compared, so a repeat call with new headers but the same
        // deviceType reuses the old entry.
        if (existing?.deviceType == deviceType) return existing
        if (Logger2.isTagEnabled("THEO_Live")) {
            val message = "Creating DistributionEntry for id $id"
            Log.d("THEO_Live", message)
            Logger2.dispatchLog(Log.DEBUG, "THEO_Live", message)
        }

        return DistributionEntry(id, network, config, deviceType, headers, profile, scope)
            .also {
                map[id] = it
            }
    }
}
