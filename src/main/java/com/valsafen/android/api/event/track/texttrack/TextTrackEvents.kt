/*
 * Declares the events a text track dispatches and their EventType constants. Every payload carries
 * the track. The five cue events also carry the affected cue, while change and cuechange carry the
 * track alone. Each interface is F-bounded on itself so that the constant and the listener's
 * parameter type agree.
 */
package com.valsafen.android.api.event.track.texttrack

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue

/**
 * An event of a text track.
 */
interface TextTrackEvent<E : TextTrackEvent<E>> : Event<E> {
    val track: TextTrack
}

/**
 * An event of a text track about one of its cues.
 */
interface TextTrackCueChangeEvent<E : TextTrackCueChangeEvent<E>> : TextTrackEvent<E> {
    val cue: TextTrackCue
}

interface AddCueEvent : TextTrackCueChangeEvent<AddCueEvent>
interface RemoveCueEvent : TextTrackCueChangeEvent<RemoveCueEvent>
interface UpdateCueEvent : TextTrackCueChangeEvent<UpdateCueEvent>
interface EnterCueEvent : TextTrackCueChangeEvent<EnterCueEvent>
interface ExitCueEvent : TextTrackCueChangeEvent<ExitCueEvent>
/**
 * No cue here: ChangeEvent and CueChangeEvent carry only the track, so listeners read track.mode
 * or track.activeCues themselves.
 */
interface ChangeEvent : TextTrackEvent<ChangeEvent>
interface CueChangeEvent : TextTrackEvent<CueChangeEvent>

/**
 * The event types a text track dispatches.
 */
object TextTrackEventTypes {
    /**
     * These are track-level cue events. A cue's own enter, exit and update events are separate
     * types, registered on the cue through TextTrackCueEventTypes.
     */
    @JvmField val ADDCUE = EventType<AddCueEvent>("addcue")
    @JvmField val REMOVECUE = EventType<RemoveCueEvent>("removecue")
    @JvmField val UPDATECUE = EventType<UpdateCueEvent>("updatecue")
    @JvmField val ENTERCUE = EventType<EnterCueEvent>("entercue")
    @JvmField val EXITCUE = EventType<ExitCueEvent>("exitcue")
    @JvmField val CHANGE = EventType<ChangeEvent>("change")
    @JvmField val CUECHANGE = EventType<CueChangeEvent>("cuechange")
}
