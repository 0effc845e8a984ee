/*
 * Classifies a discovery URL as v2 distribution format or not; DistributionEntry uses the answer
 * to choose between parsing a ChannelDistribution directly and mapping a Publication.
 */
package com.valsafen.android.internal.theolive.utils

import java.net.URL

private const val THEOLIVE_API_V2_URL = "https://primary.example/v2/distributions/"
private const val THEOLIVE_API_DEV_V2_URL = "https://staging.example/v2/distributions/"
private const val THEOLIVE_API_URL = "https://primary.example/v2/publications/"
private const val THEOLIVE_API_DEV_URL = "https://staging.example/v2/publications/"
private const val THEOLIVE_API_MOCK_URL = "https://static.example/test/discovery/"

internal fun isV2DiscoveryUrl(url: URL): Boolean {
    // Matches anywhere in the path, so a distributions URL is v2, while a publications URL falls
    // through to the prefix checks.
    if (url.path.contains("distributions")) {
        return true
    }
    if (url.toString().startsWith(THEOLIVE_API_MOCK_URL)) {
        return true
    }
    if (url.toString().startsWith("https://alt-staging.example/discovery/")) {
        return true
    }
    return false
}
