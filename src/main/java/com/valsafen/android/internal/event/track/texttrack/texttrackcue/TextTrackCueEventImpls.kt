/*
 * Implements the enter, exit and update events of a single cue on BaseEvent. Each has a
 * caller-given type and the cue as its only payload. The API interfaces are aliased because the
 * class names match them.
 */
package com.valsafen.android.internal.event.track.texttrack.texttrackcue

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue
import com.valsafen.android.internal.event.BaseEvent
import java.util.Date
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEnterEvent as EnterEvent
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueExitEvent as ExitEvent
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueUpdateEvent as UpdateEvent

// The cue event implementations.

internal class TextTrackCueEnterEvent(type: EventType<EnterEvent>, date: Date, override val cue: TextTrackCue) :
    BaseEvent<EnterEvent>(type, date), EnterEvent

/**
 * Carries no track, unlike ExitCueEvent2 among the text track events.
 */
internal class TextTrackCueExitEvent(type: EventType<ExitEvent>, date: Date, override val cue: TextTrackCue) :
    BaseEvent<ExitEvent>(type, date), ExitEvent

/**
 * Same single-cue shape, declared under the update interface.
 */
internal class TextTrackCueUpdateEvent(type: EventType<UpdateEvent>, date: Date, override val cue: TextTrackCue) :
    BaseEvent<UpdateEvent>(type, date), UpdateEvent
