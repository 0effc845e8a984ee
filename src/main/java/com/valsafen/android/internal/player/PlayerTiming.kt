package com.valsafen.android.internal.player

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * How often a playing player reports its time.
 */
internal val timeUpdateInterval: Duration = 200.milliseconds

internal object PlayerTiming {
    fun getTimeUpdateInterval(): Duration = timeUpdateInterval
}
