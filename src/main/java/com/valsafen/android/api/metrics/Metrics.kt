package com.valsafen.android.api.metrics

/**
 * Playback figures of a player.
 */
interface Metrics {
    val totalBytesLoaded: Long
    val currentBandwidthEstimate: Double
    val bufferedSegments: BufferedSegments
    val droppedVideoFrames: Long
    val totalVideoFrames: Long
    val corruptedVideoFrames: Long
}

/**
 * How many audio and video segments are buffered ahead.
 */
interface BufferedSegments {
    val amountOfBufferedAudioSegments: Long
    val amountOfBufferedVideoSegments: Long
}
