/*
 * Fetches a channel distribution by trying discovery URLs in order and returning the first result
 * fetchDistribution gives. The query parameters describe the device and include the profile when
 * one is set.
 */
package com.valsafen.android.internal.theolive.utils

import com.valsafen.android.internal.theolive.model.channel.ChannelDistribution
import com.valsafen.android.internal.theolive.model.channel.DiscoveryFailedException

internal suspend fun DistributionEntry.fetchFromDiscovery(): ChannelDistribution {
    val candidates = buildList {
        // A null or empty configured URL is skipped, which leaves only the two fixed URLs.
        config.discoveryUrl?.takeIf { it.isNotEmpty() }?.let { add(it) }
        add("https://discovery.streaming.example/v2/publications/")
        add("https://discovery.streaming.example/v2/distributions/")
    }
    // Chromecast reports a web SDK and sends no osName.
    val params = if (deviceType == "chromecast") {
        buildMap(3) {
            put("deviceType", deviceType)
            put("sdkType", "web")
            if (profile != null) put("profile", profile)
        }
    } else {
        buildMap(4) {
            put("deviceType", deviceType)
            put("osName", "android")
            put("sdkType", "native")
            if (profile != null) put("profile", profile)
        }
    }
    // A DiscoveryFailedException moves on to the next URL; any other exception propagates at once.
    for (url in candidates) {
        try {
            return fetchDistribution(distributionId, url, headers, params)
        } catch (_: DiscoveryFailedException) {
            // continue
        }
    }
    throw DiscoveryFailedException()
}
