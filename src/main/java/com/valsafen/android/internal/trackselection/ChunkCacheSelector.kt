/*
 * Tracks whether cached media keeps being found during track selection. startSelection hands out a
 * CacheSelection for one pass over a chunk queue and optional per-format chunk iterators.
 * canSelectFormat reports whether the next chunk for a format, or a queued chunk of that format,
 * has any bytes in the cache. Calling reset after a pass with no hit switches shouldUseCache off
 * for the owning selector, and nothing here turns it back on.
 */
package com.valsafen.android.internal.trackselection


import androidx.media3.common.Format

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.source.chunk.MediaChunk

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator

/**
 * Keeps track of whether media chunks of the formats considered during track
 * selection are already available in the cache.
 */
internal class ChunkCacheSelector(cache: Cache?, private val cacheKeyFactory: CacheKeyFactory) {

    inner class CacheSelection(
        private val cache: Cache?,
        private val cacheKeyFactory: CacheKeyFactory,
        private val queue: List<MediaChunk>,
        private val mediaChunkIterators: Array<MediaChunkIterator>?
    ) {
        var didHitCache: Boolean = false
            private set

        fun canSelectFormat(format: Format, formatIndex: Int): Boolean {
            // The iterator is checked first and reset both before and after peeking, so callers
            // still see it at its start; a formatIndex beyond the array yields null and goes
            // straight to the queue check.
            mediaChunkIterators?.getOrNull(formatIndex)?.let { iterator ->
                iterator.reset()
                val dataSpec: DataSpec? = if (iterator.next()) {
                    iterator.getDataSpec()
                } else {
                    null
                }
                iterator.reset()

                dataSpec?.let {
                    cache?.let { cache ->
                        val cacheKey = cacheKeyFactory.buildCacheKey(dataSpec)
                        // Any cached byte counts: a positive cached length within the spec's range
                        // is a hit, not only full coverage.
                        if (cache.getCachedLength(cacheKey, dataSpec.position, dataSpec.length) > 0) {
                            didHitCache = true
                            return true
                        }
                    }
                }
            }

            if (queue.isNotEmpty()) {
                for (chunk in queue) {
                    // Queued chunks match by Format equality, not by index, so the same format may
                    // be found in any position of the queue.
                    if (chunk.trackFormat == format) {
                        val dataSpec = chunk.dataSpec
                        cache?.let { cache ->
                            val cacheKey = cacheKeyFactory.buildCacheKey(dataSpec)
                            if (cache.getCachedLength(cacheKey, dataSpec.position, dataSpec.length) > 0) {
                                didHitCache = true
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Meant to be called once a pass ends; a pass that found no cached chunk disables cache
         * use for later passes too.
         */
        fun reset() {
            if (!didHitCache) {
                // No cached chunk was found, so the cache is not used anymore
                onNoCacheChunkFound()
            }
        }
    }

    private val cache: Cache? = cache
    /**
     * Starts true only when a cache is supplied.
     */
    var shouldUseCache: Boolean = cache != null
        private set

    private fun onNoCacheChunkFound() {
        shouldUseCache = false
    }

    fun startSelection(
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<MediaChunkIterator>? = null
    ): CacheSelection {
        return CacheSelection(
            cache = this.cache,
            cacheKeyFactory = this.cacheKeyFactory,
            queue = queue,
            mediaChunkIterators = mediaChunkIterators
        )
    }
}
