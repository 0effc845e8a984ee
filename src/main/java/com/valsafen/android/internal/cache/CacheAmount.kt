package com.valsafen.android.internal.cache

import com.valsafen.android.api.cache.CachingTaskError
import com.valsafen.android.api.error.ErrorCode

/**
 * How much of a source a caching task caches, from [com.valsafen.android.api.cache.CachingParameters.amount]:
 * a percentage ("50%") of the source or a number of seconds ("30") from its start.
 */
internal sealed class CacheAmount {
    /** Whether [cacher] holds this amount. */
    abstract fun isComplete(cacher: SourceCacher): Boolean

    /** [fraction] of the source, from 0.0 to 1.0. */
    data class Percentage(val fraction: Double) : CacheAmount() {
        override fun isComplete(cacher: SourceCacher): Boolean = cacher.percentageCached >= fraction
    }

    /** The first [seconds] of the source; a shorter source is complete once it is cached whole. */
    data class Seconds(val seconds: Double) : CacheAmount() {
        override fun isComplete(cacher: SourceCacher): Boolean {
            val duration = cacher.duration
            return if (duration >= 0.0 && duration <= seconds) {
                cacher.percentageCached >= 1.0
            } else {
                cacher.secondsCached >= seconds
            }
        }
    }

    companion object {
        fun parse(amount: String): CacheAmount {
            val text = amount.trim()
            val percentage = text.removeSuffix("%")
            val value = percentage.trim().toDoubleOrNull()
            if (value == null || value < 0.0) {
                throw CachingTaskError(ErrorCode.CACHE_SOURCE_ERROR, "Invalid caching amount: $amount")
            }
            return if (percentage != text) Percentage(minOf(value, 100.0) / 100.0) else Seconds(value)
        }
    }
}
