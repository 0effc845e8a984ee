/*
 * Keeps time ranges normalized once, at construction, into a sorted list of disjoint ranges that
 * the index accessors, iteration, equality, text form and clipToNearest all read. Since
 * normalization drops inverted ranges and merges overlapping or touching ones, union just
 * concatenates both lists and rebuilds.
 */
package com.valsafen.android.internal.timerange

import com.valsafen.android.api.timerange.TimeRanges

/**
 * Time ranges kept sorted and merged: ranges that overlap or touch become one.
 */
class TimeRangeList(ranges: List<TimeRange>) : TimeRanges {
    private val ranges: List<TimeRange> = normalize(ranges)

    override fun length(): Int = ranges.size

    override fun getStart(index: Int): Double = ranges[index].start

    override fun getEnd(index: Int): Double = ranges[index].end

    override fun iterator(): Iterator<TimeRanges.Range> = ranges.iterator()

    fun isEmpty(): Boolean = ranges.isEmpty()

    fun isNotEmpty(): Boolean = ranges.isNotEmpty()

    fun union(other: TimeRangeList): TimeRangeList = TimeRangeList(ranges + other.ranges)

    /**
     * The time itself when a range holds it, else the nearest range end. Example: with [10, 20]
     * and [30, 40], 25 gives 20 (equally near 30, the earlier wins), 35 gives 35, 50 gives 40.
     */
    fun clipToNearest(time: Double): Double {
        // With no ranges the loop never runs and time comes back unchanged.
        var best = time
        var bestDistance = Double.POSITIVE_INFINITY
        for (range in ranges) {
            if (time >= range.start && time <= range.end) return time
            // Outside a range, its nearest point is its start when time lies before it, else its
            // end.
            val candidate = if (time < range.start) range.start else range.end
            val distance = kotlin.math.abs(candidate - time)
            if (distance < bestDistance) {
                best = candidate
                bestDistance = distance
            }
        }
        return best
    }

    override fun equals(other: Any?): Boolean = other is TimeRangeList && ranges == other.ranges

    override fun hashCode(): Int = ranges.hashCode()

    override fun toString(): String = ranges.joinToString(prefix = "[", postfix = "]") { "${it.start}-${it.end}" }

    companion object {
        private val EMPTY = TimeRangeList(emptyList())

        @JvmStatic
        fun empty(): TimeRangeList = EMPTY

        private fun normalize(ranges: List<TimeRange>): List<TimeRange> {
            // Ranges ending before they start are dropped; sorting by start means each range only
            // needs comparing with the last one kept.
            val sorted = ranges.filter { it.end >= it.start }.sortedBy { it.start }
            val result = ArrayList<TimeRange>(sorted.size)
            for (range in sorted) {
                val last = result.lastOrNull()
                // The test start <= last.end also joins ranges that only touch: [0, 10] and [10,
                // 15] give [0, 15], playing if either was. maxOf keeps [0, 10] whole when [2, 3]
                // falls inside it.
                if (last != null && range.start <= last.end) {
                    result[result.size - 1] = TimeRange(last.start, maxOf(last.end, range.end), last.playing || range.playing)
                } else {
                    result.add(range)
                }
            }
            return result
        }
    }
}
