/*
 * Wraps a DefaultLoadControl with fixed buffer durations and passes every LoadControl callback to
 * it unchanged, while also capping loading by the ABR target buffer. The player calls these
 * methods and the wrapped instance keeps all allocator and buffer state. The Abr object is read
 * afresh on each loading decision.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.TrackGroupArray

import androidx.media3.exoplayer.trackselection.ExoTrackSelection

import androidx.media3.exoplayer.upstream.Allocator
import com.valsafen.android.api.abr.Abr
import kotlin.time.DurationUnit
import kotlin.time.toDuration


/**
 * Every call is delegated to a DefaultLoadControl. Only shouldContinueLoading adds a
 * condition of its own.
 */
class AbrAwareLoadControl(private val abr: Abr) : LoadControl {
    private val loadControl: DefaultLoadControl

    /**
     * The arguments are, in order: a minimum buffer of 50 s, a maximum buffer of Int.MAX_VALUE ms,
     * and 300 ms of buffer needed to start playback and to resume after a rebuffer. With the
     * maximum this high, the wrapped control sets no practical upper limit, which leaves the ABR
     * target as the cap.
     */
    init {
        val builder = androidx.media3.exoplayer.DefaultLoadControl.Builder()
        builder.setBufferDurationsMs(
            50000,
            Int.MAX_VALUE,
            300,
            300
        )
        loadControl = builder.build()
    }

    override fun getAllocator(): Allocator {
        return loadControl.getAllocator()
    }

    override fun getBackBufferDurationUs(playerId: PlayerId): Long {
        return loadControl.getBackBufferDurationUs(playerId)
    }

    override fun retainBackBufferFromKeyframe(playerId: PlayerId): Boolean {
        return loadControl.retainBackBufferFromKeyframe(playerId)
    }

    override fun shouldContinuePreloading(timeline: Timeline, mediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId, bufferedDurationUs: Long): Boolean {
        return loadControl.shouldContinuePreloading(timeline, mediaPeriodId, bufferedDurationUs)
    }

    // Loading also stops once the buffered duration reaches the ABR target buffer (in seconds).
    override fun shouldContinueLoading(parameters: androidx.media3.exoplayer.LoadControl.Parameters): Boolean {
        // Both conditions must hold. Example: a target of 20 converts to 20,000,000 µs, so loading
        // may go on at 19,999,999 µs buffered and stops at 20,000,000. A target below 50 stops
        // loading before the wrapped control's 50 s minimum buffer is reached.
        return loadControl.shouldContinueLoading(parameters) && parameters.bufferedDurationUs < abr.targetBuffer.toDuration(DurationUnit.SECONDS).inWholeMicroseconds
    }

    override fun shouldStartPlayback(parameters: androidx.media3.exoplayer.LoadControl.Parameters): Boolean {
        return loadControl.shouldStartPlayback(parameters)
    }

    override fun onPrepared(playerId: PlayerId) { loadControl.onPrepared(playerId) }
    override fun onTracksSelected(parameters: androidx.media3.exoplayer.LoadControl.Parameters, trackGroups: TrackGroupArray, trackSelections: Array<out ExoTrackSelection>) { loadControl.onTracksSelected(parameters, trackGroups, trackSelections) }
    override fun onStopped(playerId: PlayerId) { loadControl.onStopped(playerId) }
    override fun onReleased(playerId: PlayerId) { loadControl.onReleased(playerId) }
}
