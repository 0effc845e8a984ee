package com.valsafen.android.internal.timerange

import com.valsafen.android.api.timerange.TimeRanges

/**
 * A range of time in seconds; playing marks a range of played time.
 */
data class TimeRange(override val start: Double, override val end: Double, val playing: Boolean = false) : TimeRanges.Range
