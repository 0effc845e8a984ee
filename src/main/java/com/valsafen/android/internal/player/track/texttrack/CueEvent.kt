/*
 * Models a text track cue's enter and exit moments as events that can be sorted and then fired.
 * Each event carries the time it fires, and dispatch notifies the cue first and its track second.
 * The comparator orders events by time, then by track uid, then enter before exit.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal sealed class CueEvent(val cue: TextTrackCueBase, val time: Duration) {
    class EnterEvent(cue: TextTrackCueBase) : CueEvent(cue, cue.startTime.seconds) {
        override fun dispatch() {
            cue.enter()
            cue.track?.enterCue(cue)
        }
    }

    /**
     * The exit time is never earlier than the start time, so a cue with start 5 and end 3 exits at
     * 5s.
     */
    class ExitEvent(cue: TextTrackCueBase) :
        CueEvent(cue, cue.endTime.coerceAtLeast(cue.startTime).seconds) {
        override fun dispatch() {
            cue.exit()
            cue.track?.exitCue(cue)
        }
    }

    abstract fun dispatch()

    companion object {
        // A cue with no track sorts as uid 0.
        val comparator = compareBy<CueEvent> { it.time }
            .thenBy { it.cue.track?.uid ?: 0 }
            .thenBy { cueEvent ->
                when (cueEvent) {
                    is EnterEvent -> 0
                    is ExitEvent -> 1 // Ensures ExitEvent happens after EnterEvent
                }
            }
    }
}
