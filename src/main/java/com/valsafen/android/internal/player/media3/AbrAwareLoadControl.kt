package com.valsafen.android.internal.player.media3

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.h_2
import androidx.media3.exoplayer.n2_2
import androidx.media3.exoplayer.source.d0_2
import androidx.media3.exoplayer.source.n1_2
import androidx.media3.exoplayer.trackselection.a0_2

import c6.e4_2

import com.valsafen.android.api.abr.Abr
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import q6.b_2

/**
 * Every call is delegated to a default h_2 load control. Only shouldContinueLoading adds a
 * condition of its own.
 */
class AbrAwareLoadControl(private val abr: Abr) : n2_2 {
    private val loadControl: h_2

    /**
     * The delegate is built once here, so its settings cannot change after construction.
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

    override fun getAllocator(): b_2 {
        return loadControl.getAllocator()
    }

    override fun getBackBufferDurationUs(playerId: e4_2): Long {
        return loadControl.getBackBufferDurationUs(playerId)
    }

    override fun retainBackBufferFromKeyframe(playerId: e4_2): Boolean {
        return loadControl.retainBackBufferFromKeyframe(playerId)
    }

    override fun shouldContinuePreloading(timeline: Timeline, mediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId, bufferedDurationUs: Long): Boolean {
        return loadControl.shouldContinuePreloading(timeline, mediaPeriodId, bufferedDurationUs)
    }

    // Loading also stops once the buffered duration reaches the ABR target buffer (in seconds).
    override fun shouldContinueLoading(parameters: androidx.media3.exoplayer.LoadControl.Parameters): Boolean {
        // Both conditions must hold, so the delegate can always stop loading. abr.targetBuffer is
        // read on each call, so a change takes effect at the next check.
        return loadControl.shouldContinueLoading(parameters) && parameters.bufferedDurationUs < abr.targetBuffer.toDuration(DurationUnit.SECONDS).inWholeMicroseconds
    }

    override fun shouldStartPlayback(parameters: androidx.media3.exoplayer.LoadControl.Parameters): Boolean {
        return loadControl.shouldStartPlayback(parameters)
    }

    override fun onPrepared(playerId: e4_2) { loadControl.onPrepared(playerId) }
    override fun onTracksSelected(parameters: androidx.media3.exoplayer.LoadControl.Parameters, trackGroups: n1_2, trackSelections: Array<out a0_2>) { loadControl.onTracksSelected(parameters, trackGroups, trackSelections) }
    override fun onStopped(playerId: e4_2) { loadControl.onStopped(playerId) }
    override fun onReleased(playerId: e4_2) { loadControl.onReleased(playerId) }
}
