/*
 * Adapts a presentation to the player's MediaPeriod contract by keeping a set of HespSampleStreams
 * and forwarding loading, buffering, seeking and release calls to them. Track groups come from a
 * PresentationTrackGroups model built in the constructor, optionally capped by a maxBitrate value
 * from the source's custom configuration. selectTracks rebuilds the stream set in ordered passes:
 * it releases dropped streams, updates kept ones, creates new primary streams, and then takes
 * embedded tracks from their parent video stream. prepare reports ready at once, and
 * reevaluateBuffer also triggers ABR on the streams at most once per ABR_INTERVAL.
 */
package com.valsafen.android.internal.hesp

import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.EmptySampleStream
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoaderErrorThrower
import com.valsafen.android.api.source.TypedSource
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Acts both as the MediaPeriod and as the loader callback of its own sample streams, so a stream's
 * continue-loading request is passed up to the player's callback.
 */
class HespMediaPeriod: MediaPeriod, SequenceableLoader.Callback<HespSampleStream> {

    /**
     * Holds the HespSampleStreams kept or created by the last selectTracks call; it is empty
     * before any selection, so the aggregate queries fall back to their defaults.
     */
    private var sampleStreams: Array<HespSampleStream> = arrayOf()

    /**
     * Elapsed-realtime moment of the last ABR trigger; starting at zero means the first
     * reevaluateBuffer call fires ABR unless the device booted less than ABR_INTERVAL ago.
     */
    private var lastAbrTime: Duration = Duration.ZERO

    private val presentation: Presentation
    private val typedSource: TypedSource
    private val loader: LoaderErrorThrower
    private val allocator: Allocator
    private val dataSourceFactory: DataSource.Factory
    private val drmSessionManager: DrmSessionManager
    private val drmEventDispatcher: DrmSessionEventListener.EventDispatcher
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy
    private val mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher
    private val clock: Clock
    private val latencyCalculator: ServerLiveOffsetTracker
    private val tracksModel: PresentationTrackGroups
    private val transferListener: TransferListener

    /**
     * Set in prepare and cleared in release; while null, continue-loading requests from streams
     * are dropped.
     */
    private var callback: MediaPeriod.Callback? = null

    constructor(presentation: Presentation, typedSource: TypedSource, loader: LoaderErrorThrower, allocator: Allocator, dataSourceFactory: DataSource.Factory, drmSessionManager: DrmSessionManager, drmEventDispatcher: DrmSessionEventListener.EventDispatcher, loadErrorHandlingPolicy: LoadErrorHandlingPolicy, mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher, clock: Clock, latencyCalculator: ServerLiveOffsetTracker, transferListener: TransferListener) {
        this.presentation = presentation
        this.typedSource = typedSource
        this.loader = loader
        this.allocator = allocator
        this.dataSourceFactory = dataSourceFactory
        this.drmSessionManager = drmSessionManager
        this.drmEventDispatcher = drmEventDispatcher
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher
        this.clock = clock
        this.latencyCalculator = latencyCalculator
        this.transferListener = transferListener

        // The as? cast yields null for a missing key or a non-Double value such as an Int 5000000,
        // which then means no bitrate cap.
        val maxBitrate = typedSource.hesp?.customConfiguration?.get("maxBitrate") as? Double
        tracksModel = PresentationTrackGroups(presentation, maxBitrate ?: Double.POSITIVE_INFINITY)
    }

    override fun continueLoading(loadingInfo: LoadingInfo): Boolean {
        var result = false
        for (hespSampleStream in sampleStreams) {
            // The stream call sits before || so every stream is asked even after one returns true;
            // the result is true if any stream started a load.
            result = hespSampleStream.continueLoading(loadingInfo) || result
        }
        return result
    }

    override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {
        sampleStreams.forEach { it.discardBuffer(positionUs, toKeyframe) }
    }

    override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters): Long {
        // Seek adjustment is delegated to the first stream whose primary track type is video; with
        // no video stream the position is returned unchanged.
        return sampleStreams.find { it.primaryTrackType == C.TRACK_TYPE_VIDEO }?.getAdjustedSeekPositionUs(positionUs, seekParameters) ?: positionUs
    }

    override fun getBufferedPositionUs(): Long {
        // The period is buffered only as far as its least-buffered stream; with no streams it
        // reports end of source.
        return sampleStreams.minOfOrNull { it.bufferedPositionUs } ?: C.TIME_END_OF_SOURCE
    }

    override fun getNextLoadPositionUs(): Long {
        // Likewise the earliest next load position of any stream, or end of source when there are
        // none.
        return sampleStreams.minOfOrNull { it.nextLoadPositionUs } ?: C.TIME_END_OF_SOURCE
    }

    override fun getTrackGroups(): TrackGroupArray {
        return tracksModel.trackGroups
    }

    override fun isLoading(): Boolean {
        return sampleStreams.any { it.isLoading }
    }

    override fun maybeThrowPrepareError() {
        // Prepare errors come from the shared loader error thrower, not from the streams.
        loader.maybeThrowError()
    }

    override fun onContinueLoadingRequested(source: HespSampleStream) {
        callback?.onContinueLoadingRequested(this)
    }

    /**
     * Nothing is loaded here, since track groups are already known from the presentation; the
     * period reports prepared immediately and positionUs is not used.
     */
    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        this.callback = callback
        callback.onPrepared(this)
    }

    override fun readDiscontinuity(): Long {
        // Never reports a discontinuity.
        return C.TIME_UNSET
    }

    override fun reevaluateBuffer(positionUs: Long) {
        sampleStreams.forEach { it.reevaluateBuffer(positionUs) }

        // Trigger the ABR algorithm at most once per ABR_INTERVAL.
        val now = SystemClock.elapsedRealtimeNanos().toDuration(DurationUnit.NANOSECONDS)
        // Example: with lastAbrTime at 10.0 s, a call at 11.5 s skips ABR and a call at 12.1 s
        // fires it and moves lastAbrTime to 12.1 s.
        if (now - lastAbrTime > ABR_INTERVAL) {
            lastAbrTime = now
            sampleStreams.forEach { it.triggerAbr(); }
        }
    }

    /**
     * Releases every stream and drops the callback so later continue-loading requests are not
     * forwarded.
     */
    fun release() {
        sampleStreams.forEach { it.release() }
        callback = null
    }

    override fun seekToUs(positionUs: Long): Long {
        sampleStreams.forEach { it.seekToUs(positionUs) }
        // The seek is accepted as requested, so the same position is returned.
        return positionUs
    }

    /**
     * Returns positionUs unchanged; the pass order below matters because embedded streams can only
     * be taken from parent streams already placed in streams.
     */
    override fun selectTracks(
        selections: Array<out ExoTrackSelection?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long
    ): Long {

        val newChunkSources = mutableListOf<HespSampleStream>()

        // Release any sampleStreams that has not been selected.
        for ((index, selection) in selections.withIndex()) {
            // This also covers embedded slots; only HespSampleStream instances are released, other
            // stream types are just cleared.
            if (selection == null && streams[index] != null) {
                val stream = streams[index]
                if (stream is HespSampleStream) {
                    stream.release()
                }
                streams[index] = null
            }
        }

        // Clear any embedded sample streams whose parent track is no longer selected.
        for ((index, trackSelection) in selections.withIndex()) {
            if (trackSelection != null) {
                val existingTrackGroup = trackSelection.getTrackGroup()
                // Non-null only for an embedded track group, giving the video track group that
                // carries it.
                val videoTrackGroup = tracksModel.getParentOfEmbeddedTrackGroup(existingTrackGroup)
                if (videoTrackGroup != null) {
                    val isActive = selections.any { it != null && it.trackGroup == videoTrackGroup }
                    // Clearing the slot lets the embedded pass below refill it, with an
                    // EmptySampleStream because the parent is not selected.
                    if (!isActive) {
                        // Disconnect the embedded sample stream from its parent video track
                        streams[index] = null
                    }
                }
            }
        }

        // First create or update the HespSampleStream.
        // Selecting embedded track groups relies on the availability of the parent video track group.
        for ((index, trackSelection) in selections.withIndex()) {
            if (trackSelection != null) {
                val stream = streams[index]
                // Slots still holding a HespSampleStream keep their stream and only swap the
                // selection, so no reset flag is set for them.
                if (stream is HespSampleStream) {
                    stream.updateTrackSelection(trackSelection)
                    newChunkSources.add(stream)
                }
            }
        }
        for ((index, selection) in selections.withIndex()) {
            if (selection != null && streams[index] == null) {
                // Embedded groups are skipped here because their parent stream may only exist once
                // this pass finishes; the new stream is given the caption, timecode and ID3 groups
                // embedded in its track group.
                if (!tracksModel.isEmbeddedTrackGroup(selection.trackGroup)) {
                    // This is not an embedded sample stream.
                    val hespSampleStream = HespSampleStream(
                        selection.trackGroup.type,
                        positionUs,
                        this,
                        selection,
                        latencyCalculator,
                        clock,
                        dataSourceFactory,
                        transferListener,
                        loadErrorHandlingPolicy,
                        mediaSourceEventDispatcher,
                        allocator,
                        drmSessionManager,
                        drmEventDispatcher,
                        tracksModel.getEmbeddedCaptions(selection.trackGroup),
                        tracksModel.getEmbeddedTimecodes(selection.trackGroup),
                        tracksModel.getEmbeddedId3(selection.trackGroup),
                        tracksModel
                    )
                    newChunkSources.add(hespSampleStream)
                    streams[index] = hespSampleStream
                    // The reset flag tells the player this slot now holds a new stream.
                    streamResetFlags[index] = true
                }
            }
        }

        // Now create any embedded sample streams.
        for ((index, trackSelection) in selections.withIndex()) {
            if (trackSelection != null && streams[index] == null) {
                // This is a request for an embedded sample stream.
                if (tracksModel.isEmbeddedTrackGroup(trackSelection.getTrackGroup())) {
                    val videoTrackGroup = tracksModel.getParentOfEmbeddedTrackGroup(trackSelection.getTrackGroup())
                    // Example: selections [video, audio, cc] with cc embedded in video give index
                    // 0, whose slot was filled in the previous pass.
                    val videoTrackSelectionIndex = selections.indexOfFirst { it != null && it.getTrackGroup() == videoTrackGroup }
                    val stream = if (videoTrackSelectionIndex >= 0) {
                        // Take the embedded sample stream from the parent's sample stream
                        val hespSampleStream = streams.get(videoTrackSelectionIndex) as HespSampleStream
                        hespSampleStream.getEmbeddedSampleStream(trackSelection.getTrackGroup())
                    } else {
                        // When the parent video group is not selected, the slot still gets a
                        // stream, one that supplies no samples.
                        EmptySampleStream()
                    }
                    streams[index] = stream
                    streamResetFlags[index] = true
                }
            }
        }

        // The list is replaced wholesale, so streams released or disconnected above no longer
        // receive the aggregate calls.
        sampleStreams = newChunkSources.toTypedArray()
        return positionUs
    }
}
