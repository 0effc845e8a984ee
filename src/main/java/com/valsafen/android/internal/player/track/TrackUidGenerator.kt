package com.valsafen.android.internal.player.track

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Hands out the process-wide unique ids of tracks and cues: each call gives the next number,
 * starting at 1, from any thread.
 */
object TrackUidGenerator {
    private val trackUid = AtomicInteger()
    private val cueUid = AtomicLong()

    @JvmStatic
    fun nextTrackUid(): Int = trackUid.incrementAndGet()

    @JvmStatic
    fun nextCueUid(): Long = cueUid.incrementAndGet()
}
