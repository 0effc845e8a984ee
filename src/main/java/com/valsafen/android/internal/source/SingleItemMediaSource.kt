/*
 * Gives the player a source that has a media item but no media. Preparing publishes, at once, a
 * single-period timeline of zero duration for the stored item. Every period it creates is an
 * EmptyMediaPeriod with no tracks, which prepares synchronously and reports its loading as
 * finished. The item can be swapped at any time, and nothing is held that needs releasing.
 */
package com.valsafen.android.internal.source

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection

import androidx.media3.exoplayer.upstream.Allocator

/**
 * Media source exposing a single media item through an empty period.
 */
internal class SingleItemMediaSource(
    private var mediaItem: MediaItem
) : BaseMediaSource() {
    override fun getMediaItem() = mediaItem

    override fun canUpdateMediaItem(mediaItem: MediaItem) = true
    /**
     * Only replaces the stored item that getMediaItem returns; this call publishes no new
     * timeline.
     */
    override fun updateMediaItem(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
    }

    public override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        // Arguments: duration 0 µs, seekable, not dynamic, no live configuration, no manifest.
        refreshSourceInfo(
            SinglePeriodTimeline(
                0L,
                true,
                false,
                false,
                null,
                mediaItem
            )
        )
    }

    override fun maybeThrowSourceInfoRefreshError() {}

    /**
     * A new EmptyMediaPeriod per call; releasePeriod has nothing to free.
     */
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod = EmptyMediaPeriod()

    override fun releasePeriod(
        mediaPeriod: MediaPeriod
    ) {
    }

    public override fun releaseSourceInternal() {}

    class EmptyMediaPeriod: MediaPeriod {
        override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
            callback.onPrepared(this)
        }

        override fun maybeThrowPrepareError() {}

        override fun getTrackGroups(): TrackGroupArray = TrackGroupArray.EMPTY

        override fun selectTracks(
            selections: Array<ExoTrackSelection?>,
            mayRetainStreamFlags: BooleanArray,
            streams: Array<SampleStream?>,
            streamResetFlags: BooleanArray,
            positionUs: Long
        ): Long {
            // With no track groups there is nothing to bind, so streams are only cleared where the
            // selection is gone or cannot be retained; none are created.
            selections.forEachIndexed { index, selection ->
                if (streams[index] != null && (selection == null || !mayRetainStreamFlags[index])) {
                    streams[index] = null
                }
            }
            return 0
        }

        override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {}

        override fun readDiscontinuity() = C.TIME_UNSET

        /**
         * Every seek lands at 0 whatever is requested, e.g. seekToUs(5_000_000) returns 0,
         * matching the zero-length timeline.
         */
        override fun seekToUs(positionUs: Long) = 0L

        override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters) = 0L

        override fun getBufferedPositionUs() = C.TIME_END_OF_SOURCE

        override fun getNextLoadPositionUs() = C.TIME_END_OF_SOURCE

        override fun continueLoading(loadingInfo: LoadingInfo) = false

        override fun isLoading() = false

        override fun reevaluateBuffer(positionUs: Long) {}
    }
}
