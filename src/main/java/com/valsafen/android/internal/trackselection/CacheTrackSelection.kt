/*
 * Adaptive track selection that can steer its choices toward cached chunks and, before the first
 * chunk loads, toward a track picked by a configured ABR strategy. During evaluateQueueSize and
 * updateSelectedTrack it briefly stores a cache selection from ChunkCacheSelector, so the
 * inherited logic consults it through canSelectFormat. That field is cleared right after each
 * inherited call. A SelectionState assigned from outside records whether the first chunk has
 * loaded, and it gates both the strategy-forced exclusion and the extra cancel rule. The nested
 * factory passes its current abrStrategy into each selection it creates.
 */
package com.valsafen.android.internal.trackselection

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Clock
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.source.chunk.Chunk
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.google.common.collect.ImmutableList
import com.valsafen.android.api.abr.AbrStrategyConfiguration
import com.valsafen.android.api.abr.AbrStrategyType

internal class CacheTrackSelection(
    private val cache: Cache?,
    private val cacheKeyFactory: CacheKeyFactory = CacheKeyFactory.DEFAULT,
    private val abrStrategy: AbrStrategyConfiguration?,
    group: TrackGroup,
    tracks: IntArray,
    type: Int,
    private val bandwidthMeter: BandwidthMeter,
    minDurationForQualityIncreaseMs: Long,
    maxDurationForQualityDecreaseMs: Long,
    minDurationToRetainAfterDiscardMs: Long,
    maxWidthToDiscard: Int,
    maxHeightToDiscard: Int,
    bandwidthFraction: Float,
    bufferedFractionToLiveEdgeForQualityIncrease: Float,
    adaptationCheckpoints: List<AdaptiveTrackSelection.AdaptationCheckpoint>,
    clock: Clock,
) : AdaptiveTrackSelection(
    group,
    tracks,
    type,
    bandwidthMeter,
    minDurationForQualityIncreaseMs,
    maxDurationForQualityDecreaseMs,
    minDurationToRetainAfterDiscardMs,
    maxWidthToDiscard,
    maxHeightToDiscard,
    bandwidthFraction,
    bufferedFractionToLiveEdgeForQualityIncrease,
    adaptationCheckpoints,
    clock,
) {

    private val cacheDelegate = ChunkCacheSelector(cache, cacheKeyFactory)
    /**
     * Non-null only while an inherited call made from evaluateQueueSize or updateSelectedTrack is
     * running. At any other time canSelectFormat falls back to the inherited rule.
     */
    private var cacheChunkSelectionState: ChunkCacheSelector.CacheSelection? = null

    /**
     * Must be assigned before isTrackExcluded, shouldCancelChunkLoad or updateSelectedTrack runs,
     * or reading it throws UninitializedPropertyAccessException. The selector gives one instance
     * to all of its selections.
     */
    internal lateinit var state: SelectionState

    /**
     * Called from the inherited selection logic. While a cache selection is active, it alone
     * decides, using the format's index within this selection.
     */
    public final override fun canSelectFormat(format: Format, reason: Int, timeMs: Long): Boolean {
        val cacheChunkSelectionState = cacheChunkSelectionState
        if (cacheChunkSelectionState != null) {
            return cacheChunkSelectionState.canSelectFormat(format, indexOf(format))
        }
        return super.canSelectFormat(format, reason, timeMs)
    }

    override fun evaluateQueueSize(playbackPositionUs: Long, queue: List<MediaChunk>): Int {
        if (cacheDelegate.shouldUseCache) {
            cacheChunkSelectionState = cacheDelegate.startSelection(queue)
        }
        val result = super.evaluateQueueSize(playbackPositionUs, queue)
        cacheChunkSelectionState = null
        return result
    }

    override fun isTrackExcluded(index: Int, nowMs: Long): Boolean {
        if (super.isTrackExcluded(index, nowMs)) {
            return true
        }

        if (cacheDelegate.shouldUseCache) {
            // Don't exclude tracks when running from the cache.
            return false
        }

        // Until the first chunk loads, every track except the strategy's expected one is excluded,
        // so the inherited selection can only land on that track. Tracks are ordered by decreasing
        // bitrate, so the first is the highest and the last is the lowest.
        if (abrStrategy != null && !state.hasLoadedFirstChunk) {
            // Force the initial track to respect the ABR strategy on the first chunk load
            val expectedFormat = when (abrStrategy.type) {
                AbrStrategyType.PERFORMANCE -> trackGroup.getFormat(tracks.last())
                AbrStrategyType.QUALITY -> trackGroup.getFormat(tracks.first())
                AbrStrategyType.BANDWIDTH -> {
                    val metadata = abrStrategy.metadata
                    // A bitrate given in the strategy metadata takes precedence over the meter's
                    // estimate.
                    val bitrate = metadata?.bitrate?.toLong() ?: bandwidthMeter.bitrateEstimate
                    // Takes the first (highest) track at or under the budget, skipping unknown
                    // (-1) bitrates, and otherwise the lowest track. For example, with bitrates
                    // 4M, 2M and 800k, a 2.5M budget picks 2M, while a 500k budget matches none
                    // and falls back to 800k.
                    val bandwidthIndex =
                        tracks.firstOrNull { trackGroup.getFormat(it).let { f -> f.bitrate <= bitrate && f.bitrate != -1 } }
                            ?: tracks.last()
                    trackGroup.getFormat(bandwidthIndex)
                }
            }

            // Compared by Format equality, so a track stays selectable only if its format equals
            // the expected one.
            return getFormat(index) != expectedFormat
        }

        return false
    }

    override fun shouldCancelChunkLoad(
        playbackPositionUs: Long,
        loadingChunk: Chunk,
        queue: List<MediaChunk>
    ): Boolean {
        if (super.shouldCancelChunkLoad(playbackPositionUs, loadingChunk, queue)) {
            return true
        }

        if (loadingChunk !is MediaChunk) {
            return false
        }

        if (!state.hasLoadedFirstChunk) {
            // Never cancel the first chunk.
            return false
        }

        val loadingBandwidth: Long = loadingChunk.trackFormat.bitrate.toLong()
        if (loadingBandwidth == -1L || loadingBandwidth == 0L) {
            // Don't cancel if the loading bandwidth is not known
            return false
        }
        val estimatedBandwidth: Long = bandwidthMeter.bitrateEstimate

        // An estimate of 1,000,000 against a 3,000,000 chunk gives about 0.33, which is below 0.4,
        // so the check goes on. An estimate of 2,000,000 gives about 0.67 and the load continues.
        val bandwidthRatio: Float = estimatedBandwidth / loadingBandwidth.toFloat();
        if (bandwidthRatio < 0.4) {
            // Cancel only if the lowest track with a known bitrate is below the loading one
            var minimumFormat: Format? = null
            // Walks from the lowest bitrate upward and stops at the first track whose bitrate is
            // known.
            for (i in length - 1 downTo 0) {
                val format: Format = getFormat(i)
                if (format.bitrate != -1) {
                    minimumFormat = format
                    break
                }
            }

            // If even the lowest known track is at or above the loading bitrate, switching cannot
            // go lower, so the load is kept.
            return minimumFormat != null && minimumFormat.bitrate < loadingBandwidth
        }

        return false
    }

    override fun updateSelectedTrack(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<MediaChunkIterator>,
    ) {
        // Buffered data or more than one queued chunk means a chunk has already loaded. This
        // method only ever sets the flag to true.
        if (bufferedDurationUs > 0 || queue.size > 1) {
            state.hasLoadedFirstChunk = true
        }

        if (cacheDelegate.shouldUseCache) {
            // The first pass runs the inherited selection with the cache selection active, so
            // canSelectFormat limits it to what that selection allows.
            val selection = cacheDelegate.startSelection(queue, mediaChunkIterators)

            cacheChunkSelectionState = selection
            super.updateSelectedTrack(
                playbackPositionUs,
                bufferedDurationUs,
                availableDurationUs,
                queue,
                mediaChunkIterators,
            )
            cacheChunkSelectionState = null

            if (selection.didHitCache) {
                // Playback continues from the cache.
                return
            }

            // reset the iterators and selections for the non-cached run.
            mediaChunkIterators.forEach { it.reset() }
            selection.reset()
        }

        // This is the second pass, or the only pass when the cache is not in use. It runs with no
        // cache selection, so the inherited format rule applies.
        super.updateSelectedTrack(
            playbackPositionUs,
            bufferedDurationUs,
            availableDurationUs,
            queue,
            mediaChunkIterators,
        )
    }

    /**
     * Mutable flag held by every selection from one selector, so a first load seen by one
     * selection is seen by all.
     */
    internal class SelectionState {
        var hasLoadedFirstChunk: Boolean = false
    }

    /**
     * The defaults go to the inherited factory and are also kept here, because
     * createAdaptiveTrackSelection needs them to build this subclass.
     */
    internal class CacheTrackSelectionFactory(
        private val cache: Cache?,
        private val cacheKeyFactory: CacheKeyFactory = CacheKeyFactory.DEFAULT,
        private val minDurationForQualityIncreaseMs: Int = 10000,
        private val maxDurationForQualityDecreaseMs: Int = 25000,
        private val minDurationToRetainAfterDiscardMs: Int = 25000,
        private val maxWidthToDiscard: Int = 1279,
        private val maxHeightToDiscard: Int = 719,
        private val bandwidthFraction: Float = 0.7f,
        private val bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.75f,
        private val clock: Clock = Clock.DEFAULT,
    ) : AdaptiveTrackSelection.Factory(
        minDurationForQualityIncreaseMs,
        maxDurationForQualityDecreaseMs,
        minDurationToRetainAfterDiscardMs,
        maxWidthToDiscard,
        maxHeightToDiscard,
        bandwidthFraction,
        bufferedFractionToLiveEdgeForQualityIncrease,
        clock
    ) {
        /**
         * Read only when a selection is created, so changing it affects only selections created
         * afterwards. The selector invalidates selections when it changes this value.
         */
        var abrStrategy: AbrStrategyConfiguration? = null

        public final override fun createAdaptiveTrackSelection(
            group: TrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>
        ): AdaptiveTrackSelection {
            // The returned selection has no state yet. The selector assigns one after selectTracks
            // returns.
            return CacheTrackSelection(
                cache,
                cacheKeyFactory,
                abrStrategy,
                group,
                tracks,
                type,
                bandwidthMeter,
                minDurationForQualityIncreaseMs.toLong(),
                maxDurationForQualityDecreaseMs.toLong(),
                minDurationToRetainAfterDiscardMs.toLong(),
                maxWidthToDiscard,
                maxHeightToDiscard,
                bandwidthFraction,
                bufferedFractionToLiveEdgeForQualityIncrease,
                adaptationCheckpoints,
                clock
            )
        }
    }
}
