/*
 * Serializable cache record for a source: its id, description, caching parameters and progress.
 */
package com.valsafen.android.internal.cache.model

import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.cache.CacheProgress

/**
 * Serializing this entry also serializes its description, parameters and progress, so each of them
 * must itself be Serializable.
 */
internal class SourceCacheEntry(
    key: String,
    val id: String,
    val sourceDescription: SourceDescription,
    val parameters: CachingParameters,
    val progress: CacheProgress
) : CacheEntry(key) {

    companion object {
        private const val serialVersionUID: Long = 8397427865865237959L
    }

}
