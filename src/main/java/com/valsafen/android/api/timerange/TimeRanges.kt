package com.valsafen.android.api.timerange

/**
 * A set of time ranges (seconds), as buffered, played or seekable parts of a media.
 */
interface TimeRanges : Iterable<TimeRanges.Range> {
    fun length(): Int

    fun getStart(index: Int): Double

    fun getEnd(index: Int): Double

    interface Range {
        val start: Double
        val end: Double
    }
}
