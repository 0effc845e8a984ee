/*
 * Declares the enter, exit and update events a single cue dispatches, each carrying that cue, with
 * their EventType constants. TextTrackCue is an EventDispatcher of TextTrackCueEvent, so these
 * listeners attach to the cue itself rather than to its track.
 */
package com.valsafen.android.api.event.track.texttrack.texttrackcue

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue

/**
 * An event of a cue.
 */
interface TextTrackCueEvent<E : TextTrackCueEvent<E>> : Event<E> {
    val cue: TextTrackCue
}

interface TextTrackCueEnterEvent : TextTrackCueEvent<TextTrackCueEnterEvent>
interface TextTrackCueExitEvent : TextTrackCueEvent<TextTrackCueExitEvent>
interface TextTrackCueUpdateEvent : TextTrackCueEvent<TextTrackCueUpdateEvent>

/**
 * The event types a cue dispatches.
 */
object TextTrackCueEventTypes {
    /**
     * These names are shorter than the track-level entercue, exitcue and updatecue, and belong to
     * a different dispatcher.
     */
    @JvmField val ENTER = EventType<TextTrackCueEnterEvent>("enter")
    @JvmField val EXIT = EventType<TextTrackCueExitEvent>("exit")
    @JvmField val UPDATE = EventType<TextTrackCueUpdateEvent>("update")
}
