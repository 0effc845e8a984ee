package com.valsafen.android.api.player.track.texttrack.cue

/**
 * The cues of a text track, ordered by start and end time.
 */
interface CueList<C : TextTrackCue> : Iterable<C> {
    fun length(): Int

    fun getItem(index: Int): C
}
