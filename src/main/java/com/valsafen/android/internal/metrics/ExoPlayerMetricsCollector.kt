/*
 * Gathers playback metrics from an ExoPlayer by registering as its analytics and frame-metadata
 * listener on construction. Bandwidth events add to the byte total and replace the bitrate
 * estimate. Dropped-frame events add to the dropped count, and each frame about to render adds one
 * to the frame total. destroy detaches both listeners, and reset zeroes the counters without
 * detaching.
 */
package com.valsafen.android.internal.metrics

import android.media.MediaFormat
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.valsafen.android.api.metrics.BufferedSegments
import com.valsafen.android.api.metrics.Metrics

internal class ExoPlayerMetricsCollector(
    private val exoplayer: ExoPlayer
) : Metrics, AnalyticsListener, VideoFrameMetadataListener {

    /**
     * Registration happens in the constructor, so callbacks keep arriving until destroy is called.
     */
    init {
        exoplayer.addAnalyticsListener(this)
        exoplayer.setVideoFrameMetadataListener(this)
    }

    internal fun destroy() {
        exoplayer.removeAnalyticsListener(this)
        exoplayer.clearVideoFrameMetadataListener(this)
    }

    override var totalBytesLoaded: Long = 0
        private set

    private var bitrateEstimate: Long = 0
    override val currentBandwidthEstimate: Double
        get() = bitrateEstimate.toDouble()

    /**
     * Always zero counts, built anew on each read.
     */
    override val bufferedSegments: BufferedSegments
        get() = ReadonlyBufferedSegments(0, 0)

    override var droppedVideoFrames: Long = 0
        private set

    override var totalVideoFrames: Long = 0
        private set

    override val corruptedVideoFrames: Long
        get() = 0

    override fun onBandwidthEstimate(
        eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // Bytes accumulate across events, while the bitrate keeps only the latest value; for
        // example, events of 500 and 300 bytes give 800.
        this.totalBytesLoaded += totalBytesLoaded
        this.bitrateEstimate = bitrateEstimate
    }

    override fun onDroppedVideoFrames(
        eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        droppedVideoFrames += droppedFrames.toLong()
    }

    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        // Grows by one per frame sent to rendering.
        totalVideoFrames++
    }

    internal fun reset() {
        bitrateEstimate = 0
        droppedVideoFrames = 0
        totalVideoFrames = 0
        totalBytesLoaded = 0
    }
}
