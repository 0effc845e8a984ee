package com.valsafen.android.internal.player.track.texttrack.cue

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue

/**
 * Whether the cue is active (i.e. it's within the cue's active intervals) at the specified time.
 */
fun TextTrackCue.isActiveAt(time: Double): Boolean {
    // The interval is half-open: a cue from 2 to 5 is active at 2 but not at 5, and a zero-length
    // cue is never active.
    return startTime <= time && time < endTime
}
