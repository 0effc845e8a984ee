package com.valsafen.android.internal.cache

import java.io.Serializable

/**
 * Written from its caller (`cache/model/SourceCacheEntry`, stored with the entry): how far a caching
 * task has got, as the public `CachingTask.getPercentageCached()` gives it.
 */
internal class CacheProgress(val percentageCached: Double) : Serializable
