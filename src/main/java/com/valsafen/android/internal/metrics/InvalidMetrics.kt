/*
 * Gives a player that cannot play a Metrics object whose counters, bandwidth estimate and buffered
 * segments are fixed at zero, so readers always get numbers rather than null.
 */
package com.valsafen.android.internal.metrics

import com.valsafen.android.api.metrics.BufferedSegments
import com.valsafen.android.api.metrics.Metrics

/**
 * The metrics of a player that cannot play: all zero.
 */
internal class InvalidMetrics : Metrics {
    override val totalBytesLoaded: Long = 0
    override val currentBandwidthEstimate: Double = 0.0
    override val bufferedSegments: BufferedSegments = ReadonlyBufferedSegments(0, 0)
    override val droppedVideoFrames: Long = 0
    override val totalVideoFrames: Long = 0
    override val corruptedVideoFrames: Long = 0
}
