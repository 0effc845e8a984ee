/*
 * Keeps one banner advert manager per view id and aggregation pair, creating it from the injected
 * provider on first request and reusing it until clear empties the map.
 */
package com.dravono.apps.feature.sessions.list

import ads.banner.BannerAdvertManager
import event.Aggregation
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider

class BannerAdCache @Inject constructor(
    private val bannerAdvertProvider: Provider<BannerAdvertManager>,
) {
    private val cache = ConcurrentHashMap<CacheKey, BannerAdvertManager>()

    fun clear() {
        cache.clear()
    }

    fun getOrCreateBannerAd(viewId: String, aggregation: Aggregation): BannerAdvertManager {
        return cache.getOrPut(CacheKey(viewId, aggregation)) { bannerAdvertProvider.get() }
    }
}

/**
 * Equality comes from the data class, so a key matches only when both the view id and the
 * aggregation are equal.
 */
private data class CacheKey(private val viewId: String, private val aggregation: Aggregation)
