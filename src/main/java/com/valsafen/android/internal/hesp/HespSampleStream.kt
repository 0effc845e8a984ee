/*
 * Loads one selected quality of a live fragmented-MP4 stream through a media3 Loader and exposes
 * it as a player sample stream. continueLoading issues an initialization request first, then
 * continuation requests addressed by an HspcIndex number and byte offset. Each load is parsed by a
 * FragmentedMp4Extractor whose tracks feed a primary SampleQueue, a caption queue, and emsg-driven
 * timecode and ID3 queues. Each completed or cancelled load asks the callback to continue loading,
 * which chains the requests. Seeks and quality switches clear hasInitializer and hspcIndex, so the
 * next request starts again from initialization; a cancelled load also gets a fresh extractor.
 */
package com.valsafen.android.internal.hesp

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ForwardingTrackOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.SubtitleParser
import com.valsafen.android.internal.player.media3.DataSpecMetadata
import com.valsafen.android.internal.player.media3.getFormats
import com.valsafen.android.internal.util.Logger2
import java.io.IOException
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds

class HespSampleStream(
    val primaryTrackType: Int,
    initialPositionUs: Long,
    private val callback: SequenceableLoader.Callback<HespSampleStream>,
    trackSelection: ExoTrackSelection,
    private val latencyCalculator: ServerLiveOffsetTracker,
    private val clock: Clock,
    private val dataSourceFactory: DataSource.Factory,
    private val transferListener: TransferListener,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    private val mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    allocator: Allocator,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    private val embeddedCaptions: TrackGroup?,
    private val embeddedTimecodes: TrackGroup?,
    private val embeddedId3: TrackGroup?,
    private val tracksModel: PresentationTrackGroups
) : SampleStream, SequenceableLoader, TimestampsHandler, Loader.Callback<ExtractorLoadable>, Loader.ReleaseCallback {

    private val loader: Loader = Loader("HespSampleStream")

    /**
     * Receives the selected quality's samples and is the only queue read through readData and
     * skipData; it is the only queue built with DRM support.
     */
    private val primarySampleQueue: SampleQueue = SampleQueue.createWithDrm(allocator, drmSessionManager, drmEventDispatcher)
    private val embeddedCaptionsSampleQueue: SampleQueue = SampleQueue.createWithoutDrm(allocator)
    private val embeddedTimecodesSampleQueue: SampleQueue = SampleQueue.createWithoutDrm(allocator)
    /**
     * Null when the presentation carries no ID3 track group, so every use of it is null-guarded.
     */
    private var embeddedId3SampleQueue: SampleQueue? =
        embeddedId3?.let { SampleQueue.createWithoutDrm(allocator) }

    private var trackSelection: ExoTrackSelection = trackSelection
    private var format: Format = trackSelection.trackGroup.getFormat(trackSelection.selectedIndexInTrackGroup)
    /**
     * Points at the next continuation request; it is null until the first continuation load, and
     * after every seek or quality switch.
     */
    private var hspcIndex: HspcIndex? = null
    /**
     * Set as soon as the initialization request is issued, not when it completes, so a later
     * continueLoading goes straight to continuation requests.
     */
    private var hasInitializer = false
    /**
     * Starts at the initial position, then follows the timestamp of the last sample written to the
     * primary queue; it is the position used to build the initialization URL.
     */
    private var nextLoadPosition: Long = initialPositionUs
    private var currentPositionUs: Long = 0L
    /**
     * C.TIME_UNSET means no seek is waiting for a cancelled load to finish; otherwise it holds the
     * seek target applied in onLoadCanceled.
     */
    private var pendingResetPositionUs: Long = C.TIME_UNSET

    private var extractor: FragmentedMp4Extractor

    /**
     * Receives this stream, which implements TimestampsHandler, and the timecode and ID3 queues.
     * It must be declared before the init block, because Kotlin initializes properties in
     * declaration order and the extractor constructed there uses it.
     */
    private val emsgOutput = EmsgTrackOutput(this, embeddedTimecodesSampleQueue, embeddedId3SampleQueue)
    private val extractorOutput = object : ExtractorOutput {
        // Text tracks write straight into the caption queue. Every other track id gets a new
        // wrapper over the same primary queue, so those samples also advance nextLoadPosition.
        override fun track(id: Int, type: Int): TrackOutput = when (type) {
            C.TRACK_TYPE_TEXT -> embeddedCaptionsSampleQueue
            else -> SampleQueueTrackOutput(primarySampleQueue)
        }

        override fun endTracks() {}
        override fun seekMap(seekMap: SeekMap) {}
    }

    init {
        // Only caption formats and the emsg output come from this stream; onLoadCanceled repeats
        // this exact construction.
        extractor = FragmentedMp4Extractor(
            SubtitleParser.Factory.UNSUPPORTED,
            0,
            null,
            null,
            embeddedCaptions?.getFormats() ?: emptyList(),
            emsgOutput
        )
        // Each embedded queue gets the first format of its group up front, because the emsg path
        // does not declare a format the way extractor tracks do.
        embeddedTimecodes?.let { embeddedTimecodesSampleQueue.format(it.getFormat(0)) }
        embeddedId3?.let { embeddedId3SampleQueue?.format(it.getFormat(0)) }
        extractor.init(extractorOutput)
    }

    /**
     * Returns true only when a new load was started; returning false while a load runs keeps
     * requests strictly one at a time.
     */
    override fun continueLoading(loadingInfo: LoadingInfo): Boolean {
        if (loader.isLoading || loader.hasFatalError()) return false
        val quality = tracksModel.formatToQuality(format)
        // A format that the tracks model cannot map to a quality stalls loading; nothing here
        // retries it until something calls continueLoading again.
        if (quality == null) {
            if (Logger2.isTagEnabled(TAG)) {
                val message = "continueLoading: no quality found for format ${format.id}, loading stalled"
                Log.w(TAG, message)
                Logger2.dispatchLog(Log.WARN, TAG, message)
            }
            return false
        }

        var phase: Int
        // The initialization request is tagged as phase 2 and the continuation requests as phase
        // 1, through DataSpecMetadata.
        val loadable = if (!hasInitializer) {
            phase = 2
            val initializationUrl = quality.initializationUrl(nextLoadPosition.microseconds)
            val dataSpec = DataSpec.Builder().apply {
                setUri(initializationUrl)
                setCustomData(
                    DataSpecMetadata(
                        phase,
                        primaryTrackType,
                        useForBandwidthMeasurement = true
                    )
                )
            }.build()
            hasInitializer = true
            ExtractorLoadable(
                dataSourceFactory,
                dataSpec,
                extractor,
                transferListener,
                format,
                trackSelection,
                phase
            )
        } else {
            phase = 1
            // Prefers the index kept from the previous request; otherwise it derives one from the
            // init data captured by the emsg output. Without either, no continuation URL can be
            // built.
            val emsgHspc = hspcIndex ?: emsgOutput.emsgInitData?.let(HspcIndex::from)
            if (emsgHspc == null) {
                if (Logger2.isTagEnabled(TAG)) {
                    val message = "continueLoading: no hspcIndex and no emsgInitData, loading stalled for format ${format.id}"
                    Log.w(TAG, message)
                    Logger2.dispatchLog(Log.WARN, TAG, message)
                }
                return false
            }
            val continuationUrl = quality.continuationUrl(emsgHspc.number)
            val dataSpec = DataSpec.Builder().apply {
                setUri(continuationUrl)
                setPosition(emsgHspc.offset ?: 0L)
                setCustomData(
                    DataSpecMetadata(
                        phase,
                        primaryTrackType,
                        true,
                        true
                    )
                )
            }.build()
            // Example: if the derived index is number 41 at offset 1200, this request fetches
            // continuationUrl(41) from byte 1200, and the next one fetches 42 from byte 0.
            hspcIndex = HspcIndex(number = emsgHspc.number + 1L, offset = 0L)
            ExtractorLoadable(dataSourceFactory, dataSpec, extractor, transferListener, format, trackSelection, phase)
        }
        // The 6 is the Loader's default minimum retry count for this load; onLoadError decides the
        // actual retries.
        loader.startLoading(loadable, this, 6)
        return true
    }

    /**
     * Trims every queue up to positionUs; the final true stops the discard at each queue's read
     * position, so unread samples are kept.
     */
    fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {
        primarySampleQueue.discardTo(positionUs, toKeyframe, true)
        embeddedCaptionsSampleQueue.discardTo(positionUs, toKeyframe, true)
        embeddedTimecodesSampleQueue.discardTo(positionUs, toKeyframe, true)
        embeddedId3SampleQueue?.discardTo(positionUs, toKeyframe, true)
    }

    fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters) = positionUs
    /**
     * SampleQueue reports Long.MIN_VALUE when it holds no samples; triggerAbr checks for this
     * case.
     */
    override fun getBufferedPositionUs(): Long = primarySampleQueue.largestQueuedTimestampUs
    /**
     * Matches the group by equality against the three embedded groups. The ID3 branch can only
     * match when embeddedId3 is non-null, and in that case its queue was created.
     */
    fun getEmbeddedSampleStream(trackGroup: TrackGroup): SampleStream = when (trackGroup) {
        embeddedCaptions -> SampleQueueStream(embeddedCaptionsSampleQueue)
        embeddedTimecodes -> SampleQueueStream(embeddedTimecodesSampleQueue)
        embeddedId3 -> SampleQueueStream(embeddedId3SampleQueue!!)
        else -> throw Exception("Unreachable")
    }

    override fun getNextLoadPositionUs(): Long = nextLoadPosition
    /**
     * Adds the current server offset to the ingest time and pairs the result with the decode
     * timestamp. The video reference is updated only for video track groups; all other types
     * update the audio reference.
     */
    override fun handleTimestamps(dts: Duration, ingest: Duration, engineLatency: Duration) {
        val previousServerOffset = clock.serverOffset
        if (trackSelection.trackGroup.type == C.TRACK_TYPE_VIDEO) {
            latencyCalculator.setLocalAbsoluteTimeAndServerMediaTimeEmsgVideoReference(
                previousServerOffset + ingest, dts
            )
        } else {
            latencyCalculator.setLocalAbsoluteTimeAndServerMediaTimeEmsgAudioReference(
                previousServerOffset + ingest, dts
            )
        }
    }

    override fun isLoading(): Boolean = loader.isLoading
    override fun isReady(): Boolean = primarySampleQueue.isReady(false)
    /**
     * Loader errors are thrown first, so a failed download surfaces before any sample-queue or DRM
     * error.
     */
    override fun maybeThrowError() {
        loader.maybeThrowError()
        primarySampleQueue.maybeThrowError()
    }

    /**
     * Runs once the loader has shut down, so the queues are freed only after no load thread can
     * still write into them.
     */
    override fun onLoaderReleased() {
        primarySampleQueue.release()
        embeddedCaptionsSampleQueue.release()
        embeddedTimecodesSampleQueue.release()
        embeddedId3SampleQueue?.release()
    }

    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        val result = primarySampleQueue.read(formatHolder, buffer, readFlags, false)
        if (result == C.RESULT_FORMAT_READ) {
            // Merges manifest-level details of the selected format into the format parsed from the
            // stream, so the player sees both.
            formatHolder.format = formatHolder.format?.withManifestFormatInfo(format)
        }
        if (result == C.RESULT_BUFFER_READ) {
            // Only real sample reads update the playback position that triggerAbr uses to compute
            // buffered duration.
            currentPositionUs = buffer.timeUs
        }
        return result
    }

    /**
     * Unlike discardBuffer, this always discards to a keyframe.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        primarySampleQueue.discardTo(positionUs, true, true)
        embeddedCaptionsSampleQueue.discardTo(positionUs, true, true)
        embeddedTimecodesSampleQueue.discardTo(positionUs, true, true)
        embeddedId3SampleQueue?.discardTo(positionUs, true, true)
    }

    /**
     * The queues are pre-released first; the loader then invokes onLoaderReleased when it has
     * stopped, which completes the release.
     */
    fun release() {
        primarySampleQueue.preRelease()
        embeddedCaptionsSampleQueue.preRelease()
        embeddedTimecodesSampleQueue.preRelease()
        embeddedId3SampleQueue?.preRelease()
        loader.release(this)
    }

    fun seekToUs(positionUs: Long) {
        if (Logger2.isTagEnabled(TAG)) {
            val message = "Seek to ${positionUs}us, cancellingLoad=${loader.isLoading}"
            Log.i(TAG, message)
            Logger2.dispatchLog(Log.INFO, TAG, message)
        }
        // Cancelling only records the target here. The running load may still write samples, so
        // onLoadCanceled resets the queues again and restores nextLoadPosition.
        if (loader.isLoading) {
            pendingResetPositionUs = positionUs
            loader.cancelLoading()
        }
        primarySampleQueue.reset()
        embeddedCaptionsSampleQueue.reset()
        embeddedTimecodesSampleQueue.reset()
        embeddedId3SampleQueue?.reset()
        currentPositionUs = positionUs
        // A seek always restarts with an initialization request at the new position, and the
        // continuation index is re-derived from emsg data.
        hasInitializer = false
        hspcIndex = null
        nextLoadPosition = positionUs
    }

    override fun skipData(positionUs: Long): Int {
        // The false argument means the skip count only reaches samples up to positionUs, never
        // past the end of the buffered data.
        val skipCount: Int = primarySampleQueue.getSkipCount(positionUs, false)
        primarySampleQueue.skip(skipCount)
        return skipCount
    }

    fun triggerAbr() {
        if (loader.hasFatalError()) return
        val bufferedUs = getBufferedPositionUs()
        // Example: buffered to 12,000,000us while playing at 10,000,000us gives 2,000,000us; an
        // empty queue or a negative difference gives 0.
        val bufferedDurationUs = if (bufferedUs == Long.MIN_VALUE) 0L else max(0L, bufferedUs - currentPositionUs)
        // The same duration is passed as both buffered and available, with no chunk history and an
        // empty chunk iterator; the selection's choice is then applied through
        // updateTrackSelection.
        trackSelection.updateSelectedTrack(
            currentPositionUs,
            bufferedDurationUs,
            bufferedDurationUs,
            emptyList(),
            arrayOf(MediaChunkIterator.EMPTY)
        )
        updateTrackSelection(trackSelection)
    }

    fun updateTrackSelection(selection: ExoTrackSelection) {
        // The new selection is stored even when the selected format is unchanged; only a format
        // change resets loading.
        trackSelection = selection
        val selectedFormat = selection.trackGroup.getFormat(selection.selectedIndexInTrackGroup)
        if (format == selectedFormat) return
        if (Logger2.isTagEnabled(TAG)) {
            val message = "Quality switch: ${format.id} (${format.bitrate}bps) -> ${selectedFormat.id} (${selectedFormat.bitrate}bps), cancellingLoad=${loader.isLoading}"
            Log.i(TAG, message)
            Logger2.dispatchLog(Log.INFO, TAG, message)
        }
        // A cancelled load ends in onLoadCanceled. With no seek pending, the buffered samples are
        // kept, the extractor is recreated, and loading restarts from initialization for the new
        // format.
        if (loader.isLoading) {
            loader.cancelLoading()
        }
        format = selectedFormat
        hasInitializer = false
        hspcIndex = null
    }

    override fun onLoadCanceled(
        loadable: ExtractorLoadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.dataSource.lastOpenedUri,
            loadable.dataSource.lastResponseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.dataSource.bytesRead
        )
        // The policy is told the task is over before the cancel event goes out; media times are
        // unknown here, so TIME_UNSET is reported.
        loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        mediaSourceEventDispatcher.loadCanceled(
            loadEventInfo,
            loadable.dataType,
            primaryTrackType,
            loadable.trackFormat,
            loadable.trackSelection.selectionReason,
            loadable.trackSelection.selectionData,
            C.TIME_UNSET,
            C.TIME_UNSET
        )
        if (Logger2.isTagEnabled(TAG)) {
            val message = "Load cancelled: uri=${loadable.dataSpec.uri}, re-creating extractor"
            Log.i(TAG, message)
            Logger2.dispatchLog(Log.INFO, TAG, message)
        }
        // A cancel caused by release stops here, so no extractor is rebuilt and no further loading
        // is requested.
        if (released) return
        if (pendingResetPositionUs != C.TIME_UNSET) {
            // The cancelled load may have written samples after the seek; they are dropped here.
            primarySampleQueue.reset()
            embeddedCaptionsSampleQueue.reset()
            embeddedTimecodesSampleQueue.reset()
            embeddedId3SampleQueue?.reset()
            nextLoadPosition = pendingResetPositionUs
            pendingResetPositionUs = C.TIME_UNSET
        }
        // Re-creates the extractor to reset the stream state.
        extractor = FragmentedMp4Extractor(
            SubtitleParser.Factory.UNSUPPORTED,
            0,
            null,
            null,
            embeddedCaptions?.getFormats() ?: emptyList(),
            emsgOutput
        )
        extractor.init(extractorOutput)
        // Requests the next load, which will be an initialization request because seekToUs or
        // updateTrackSelection cleared hasInitializer.
        callback.onContinueLoadingRequested(this@HespSampleStream)
    }

    override fun onLoadCompleted(loadable: ExtractorLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.dataSource.lastOpenedUri,
            loadable.dataSource.lastResponseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.dataSource.bytesRead
        )
        loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        mediaSourceEventDispatcher.loadCompleted(
            loadEventInfo,
            loadable.dataType,
            primaryTrackType,
            loadable.trackFormat,
            loadable.trackSelection.selectionReason,
            loadable.trackSelection.selectionData,
            C.TIME_UNSET,
            C.TIME_UNSET
        )
        // Chains loading: the player will call continueLoading again, which issues the next
        // continuation request.
        callback.onContinueLoadingRequested(this@HespSampleStream)
    }

    override fun onLoadError(
        loadable: ExtractorLoadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.dataSource.lastOpenedUri,
            loadable.dataSource.lastResponseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.dataSource.bytesRead
        )
        // Example: errorCount 7 exceeds MAX_RETRIES of 6 and is fatal without consulting the
        // policy; errorCount 3 asks the policy for a delay.
        val retry: Loader.LoadErrorAction = if (errorCount > MAX_RETRIES) {
            Loader.DONT_RETRY_FATAL
        } else {
            val retryExtension = loadErrorHandlingPolicy.getRetryDelayMsFor(
                LoadErrorHandlingPolicy.LoadErrorInfo(
                    loadEventInfo,
                    MediaLoadData(loadable.dataType),
                    error,
                    errorCount
                )
            )

            // A TIME_UNSET delay from the policy means it does not allow a retry, so the error is
            // treated as fatal.
            if (retryExtension == C.TIME_UNSET) {
                Loader.DONT_RETRY_FATAL
            } else {
                // false keeps the loader's error count instead of resetting it, so repeated
                // failures keep counting toward MAX_RETRIES.
                Loader.createRetryAction(false, retryExtension)
            }
        }

        val exceptionFatal = !retry.isRetry
        if (Logger2.isTagEnabled(TAG)) {
            val message = "Segment load error: uri=${loadable.dataSpec.uri}, error=${error.message}, attempt=$errorCount/$MAX_RETRIES, fatal=$exceptionFatal"
            Log.w(TAG, message)
            Logger2.dispatchLog(Log.WARN, TAG, message)
        }

        mediaSourceEventDispatcher.loadError(
            loadEventInfo,
            loadable.dataType,
            primaryTrackType,
            loadable.trackFormat,
            loadable.trackSelection.selectionReason,
            loadable.trackSelection.selectionData,
            C.TIME_UNSET,
            C.TIME_UNSET,
            error,
            exceptionFatal
        )

        // The task is only concluded for the policy when no retry follows; a retrying task stays
        // open.
        if (retry?.isRetry != true) {
            loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        }
        return retry
    }

    private companion object {
        private const val TAG = "THEO_HESP"
        private const val MAX_RETRIES = 6
    }

    /**
     * Passes every sample through to the wrapped queue, then records its timestamp as the next
     * load position.
     */
    private inner class SampleQueueTrackOutput(sampleQueue: SampleQueue) : ForwardingTrackOutput(sampleQueue) {
        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
            super.sampleMetadata(timeUs, flags, size, offset, cryptoData)
            nextLoadPosition = timeUs
        }
    }
}
