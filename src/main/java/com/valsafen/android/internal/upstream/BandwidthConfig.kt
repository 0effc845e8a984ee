package com.valsafen.android.internal.upstream

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

/**
 * Durations used by BandwidthCache for read validity and the minimum gap between writes.
 */
object BandwidthConfig {
    val bandwidthValidityDuration = 1.hours // 1 hour caching
    val writeThrottleInterval = 10.seconds // write at most one time every 10 seconds
    private const val sessionStorageProperty = "valsafen-stored-network-info-v2"
}
