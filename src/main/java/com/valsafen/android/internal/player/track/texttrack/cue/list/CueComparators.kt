/*
 * Orders text track cues by start time and breaks ties by end time, by wrapping a start-time
 * comparator in an end-time tie-breaker; the shared instance is built lazily on first use.
 */
package com.valsafen.android.internal.player.track.texttrack.cue.list

import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase

/**
 * LazyThreadSafetyMode.NONE does not synchronize initialization, so first access from several
 * threads at once may build more than one comparator.
 */
internal val compareCueByStartAndEndTime: Comparator<TextTrackCueBase> by lazy(LazyThreadSafetyMode.NONE) {
    createCueComparator()
}

fun createCueComparator(): Comparator<TextTrackCueBase> {
    val compareByStartTime = StartTimeComparator()
    return EndTimeTieBreakComparator(compareByStartTime)
}

private class StartTimeComparator : Comparator<TextTrackCueBase> {
    override fun compare(cue1: TextTrackCueBase, cue2: TextTrackCueBase): Int {
        return compareValues(cue1.startTime, cue2.startTime)
    }
}

/**
 * Cues with equal start times fall through to the end time, so for the same start 5, a cue ending
 * at 8 sorts before one ending at 9.
 */
private class EndTimeTieBreakComparator(private val thenBy: Comparator<TextTrackCueBase>) : Comparator<TextTrackCueBase> {
    override fun compare(cue1: TextTrackCueBase, cue2: TextTrackCueBase): Int {
        val result = thenBy.compare(cue1, cue2)
        return if (result != 0) result else compareValues(cue1.endTime, cue2.endTime)
    }
}
