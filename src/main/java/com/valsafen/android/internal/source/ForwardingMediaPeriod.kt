/*
 * Each MediaPeriod call is passed straight to the wrapped period, and its return value comes back
 * unchanged. prepare has to run first: it stores the player's callback and registers the wrapper
 * in its place. The two callback methods then report this object rather than their argument.
 */
package com.valsafen.android.internal.source

import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection

/**
 * A media period handing every call on to mediaPeriod; the wrapped period's callbacks come back
 * through this one, so the player only ever sees the wrapper.
 */
internal open class ForwardingMediaPeriod(private val mediaPeriod: MediaPeriod) : MediaPeriod, MediaPeriod.Callback {
    /**
     * Null until prepare runs, so callbacks that arrive before that are dropped.
     */
    private var callback: MediaPeriod.Callback? = null

    open fun getMediaPeriod(): MediaPeriod = mediaPeriod

    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        this.callback = callback
        mediaPeriod.prepare(this, positionUs)
    }

    /**
     * The argument is ignored, and the player is told about this wrapper instead.
     */
    override fun onPrepared(mediaPeriod: MediaPeriod) {
        callback?.onPrepared(this)
    }

    override fun onContinueLoadingRequested(source: MediaPeriod) {
        callback?.onContinueLoadingRequested(this)
    }

    override fun maybeThrowPrepareError() = mediaPeriod.maybeThrowPrepareError()

    override fun getTrackGroups(): TrackGroupArray = mediaPeriod.trackGroups

    override fun getStreamKeys(trackSelections: List<ExoTrackSelection>): List<StreamKey> = mediaPeriod.getStreamKeys(trackSelections)

    /**
     * The arrays belong to the player and are passed on as they are, so the streams and reset
     * flags the wrapped period writes into them reach the player directly.
     */
    override fun selectTracks(
        selections: Array<ExoTrackSelection?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long,
    ): Long = mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs)

    override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) = mediaPeriod.discardBuffer(positionUs, toKeyframe)

    override fun readDiscontinuity(): Long = mediaPeriod.readDiscontinuity()

    /**
     * Returns the wrapped period's position, which may differ from the one asked for.
     */
    override fun seekToUs(positionUs: Long): Long = mediaPeriod.seekToUs(positionUs)

    override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters): Long =
        mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters)

    override fun getBufferedPositionUs(): Long = mediaPeriod.bufferedPositionUs

    override fun getNextLoadPositionUs(): Long = mediaPeriod.nextLoadPositionUs

    override fun continueLoading(loadingInfo: LoadingInfo): Boolean = mediaPeriod.continueLoading(loadingInfo)

    override fun isLoading(): Boolean = mediaPeriod.isLoading

    override fun reevaluateBuffer(positionUs: Long) = mediaPeriod.reevaluateBuffer(positionUs)
}
