/*
 * Lets playback go on when a wrapped source's period fails to prepare. Each period from
 * createPeriod is wrapped in a FallbackMediaPeriod, which forwards every call to the wrapped
 * period until maybeThrowPrepareError catches an exception. It then sets prepareErrored and calls
 * onPrepared. From then on it reports nothing to load or buffer, accepts seeks at the requested
 * position and reports no discontinuity. releasePeriod unwraps the period before the wrapped
 * source releases it.
 */
package com.valsafen.android.internal.source

import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.EmptySampleStream
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.source.WrappingMediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection

import androidx.media3.exoplayer.upstream.Allocator
import com.valsafen.android.internal.util.Logger2

/**
 * Wraps a media source and suppresses preparation errors of its periods.
 * After such an error, the period exposes track groups built from [fallbackFormat]
 * and binds empty sample streams to the selected tracks.
 */
internal class FallbackMediaSource (mediaSource: MediaSource, private val fallbackFormat: Format?) : WrappingMediaSource(mediaSource) {

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        // Accepts only periods made by createPeriod; any other MediaPeriod fails the cast with
        // ClassCastException.
        return super.releasePeriod((mediaPeriod as FallbackMediaPeriod).getMediaPeriod())
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        return FallbackMediaPeriod(super.createPeriod(id, allocator, startPositionUs))
    }

    inner class FallbackMediaPeriod(private val mediaPeriod: MediaPeriod): ForwardingMediaPeriod(mediaPeriod) {

        /**
         * Set on the first caught preparation error and never cleared; every override below
         * switches on it.
         */
        private var prepareErrored = false

        /**
         * Built on first use: one group holding fallbackFormat, or no groups when it is null.
         */
        private val fallbackTrackGroups by lazy {
            if (fallbackFormat != null) {
                TrackGroupArray(TrackGroup(fallbackFormat))
            } else {
                TrackGroupArray.EMPTY
            }
        }

        override fun getMediaPeriod(): MediaPeriod = mediaPeriod

        override fun maybeThrowPrepareError() {
            try {
                super.maybeThrowPrepareError()
            } catch (exception: Exception) {
                if (!prepareErrored) {
                    if (Logger2.isTagEnabled("THEO_Media3")) {
                        Log.w("THEO_Media3", "Suppressing preparation error", exception)
                        Logger2.dispatchLog(5, "THEO_Media3", "Suppressing preparation error")
                    }
                    // Set before onPrepared, so getTrackGroups, if read during that callback,
                    // already returns the fallback groups.
                    prepareErrored = true;
                    onPrepared(this)
                }
            }
        }

        override fun getTrackGroups(): TrackGroupArray =
            if (!prepareErrored) super.getTrackGroups() else fallbackTrackGroups

        /**
         * TIME_END_OF_SOURCE here and in getBufferedPositionUs tells the player this period has
         * nothing more to load or buffer.
         */
        override fun getNextLoadPositionUs(): Long =
            if (!prepareErrored) super.getNextLoadPositionUs() else C.TIME_END_OF_SOURCE

        override fun getBufferedPositionUs(): Long =
            if (!prepareErrored) super.getBufferedPositionUs() else C.TIME_END_OF_SOURCE

        /**
         * After the error a seek lands exactly where requested, e.g. 5_000_000 returns 5_000_000.
         */
        override fun seekToUs(positionUs: Long): Long =
            if (!prepareErrored) super.seekToUs(positionUs) else positionUs

        override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters): Long =
            if (!prepareErrored) super.getAdjustedSeekPositionUs(positionUs, seekParameters) else positionUs

        override fun continueLoading(loadingInfo: LoadingInfo): Boolean =
            if (!prepareErrored) super.continueLoading(loadingInfo) else false

        override fun isLoading(): Boolean =
            if (!prepareErrored) super.isLoading() else false

        override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {
            if (!prepareErrored) {
                super.discardBuffer(positionUs, toKeyframe)
            }
        }

        override fun readDiscontinuity(): Long =
            if (!prepareErrored) super.readDiscontinuity() else C.TIME_UNSET

        override fun selectTracks(
            selections: Array<ExoTrackSelection?>,
            mayRetainStreamFlags: BooleanArray,
            streams: Array<SampleStream?>,
            streamResetFlags: BooleanArray,
            positionUs: Long
        ): Long {
            // Example after the error: selections [s, null], streams [a, b], mayRetainStreamFlags
            // [false, true]. The first pass clears both (a cannot be retained, b has no
            // selection). The second pass puts an EmptySampleStream at index 0 with its reset flag
            // set true, and index 1 stays null.
            if (!prepareErrored) {
                return super.selectTracks(
                    selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs
                )
            } else {
                // Prepare failed - fix track bindings ..
                selections.forEachIndexed { index, selection ->
                    if (streams[index] != null && (selection == null || !mayRetainStreamFlags[index])) {
                        streams[index] = null
                    }
                }
                // Every selected slot left empty gets a new EmptySampleStream, and the reset flag
                // tells the player the stream was replaced.
                selections.forEachIndexed { index, selection ->
                    if (streams[index] == null && selection != null) {
                        streams[index] = EmptySampleStream()
                        streamResetFlags[index] = true
                    }
                }
                return positionUs
            }

        }

        override fun reevaluateBuffer(positionUs: Long) {
            if (!prepareErrored) {
                super.reevaluateBuffer(positionUs)
            }
        }

    }
}
