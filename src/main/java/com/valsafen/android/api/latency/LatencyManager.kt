package com.valsafen.android.api.latency

/**
 * Keeps a live stream's latency (seconds behind the live edge) within its configuration by playing
 * faster or slower.
 */
interface LatencyManager {
    fun getCurrentLatencyConfiguration(): LatencyConfiguration?

    /**
     * The latency now, or null when the player is not playing a live stream.
     */
    fun getCurrentLatency(): Double?
}

/**
 * The latency window of a live stream (seconds) and the playback rates allowed to stay in it.
 */
data class LatencyConfiguration @JvmOverloads constructor(
    val minimumOffset: Double,
    val maximumOffset: Double,
    val targetOffset: Double,
    val minimumPlaybackRate: Double = 0.92,
    val maximumPlaybackRate: Double = 1.08,
)
