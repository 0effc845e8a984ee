/*
 * Implements the text track events on BaseEvent, each taking its type from the caller. The five
 * cue events carry both the track and the affected cue. ChangeEvent2 and CueChangeEvent carry only
 * the track. The "2" suffix avoids a clash with the API interfaces, which are imported by their
 * plain names.
 */
package com.valsafen.android.internal.event.track.texttrack

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.texttrack.AddCueEvent
import com.valsafen.android.api.event.track.texttrack.ChangeEvent
import com.valsafen.android.api.event.track.texttrack.EnterCueEvent
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent
import com.valsafen.android.api.event.track.texttrack.UpdateCueEvent
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue
import com.valsafen.android.internal.event.BaseEvent
import java.util.Date

// The text track event implementations.

internal class AddCueEvent2(type: EventType<AddCueEvent>, currentDate: Date, override val track: TextTrack, override val cue: TextTrackCue) :
    BaseEvent<AddCueEvent>(type, currentDate), AddCueEvent

/**
 * Same shape as AddCueEvent2. It differs only in the interface and type it is declared with.
 */
internal class RemoveCueEvent2(type: EventType<RemoveCueEvent>, currentDate: Date, override val track: TextTrack, override val cue: TextTrackCue) :
    BaseEvent<RemoveCueEvent>(type, currentDate), RemoveCueEvent

/**
 * Like the add and remove classes, it requires both track and cue as non-null values.
 */
internal class UpdateCueEvent2(type: EventType<UpdateCueEvent>, currentDate: Date, override val track: TextTrack, override val cue: TextTrackCue) :
    BaseEvent<UpdateCueEvent>(type, currentDate), UpdateCueEvent

/**
 * Paired with ExitCueEvent2 below. Both take the track and the cue in the same order.
 */
internal class EnterCueEvent2(type: EventType<EnterCueEvent>, currentDate: Date, override val track: TextTrack, override val cue: TextTrackCue) :
    BaseEvent<EnterCueEvent>(type, currentDate), EnterCueEvent

/**
 * The constructor parameter is called currentDate, as in the other suffixed classes here, and it
 * becomes BaseEvent's date.
 */
internal class ExitCueEvent2(type: EventType<ExitCueEvent>, currentDate: Date, override val track: TextTrack, override val cue: TextTrackCue) :
    BaseEvent<ExitCueEvent>(type, currentDate), ExitCueEvent

/**
 * Only the track is carried, so a listener learns which track changed but not which cue.
 */
internal class ChangeEvent2(type: EventType<ChangeEvent>, currentDate: Date, override val track: TextTrack) :
    BaseEvent<ChangeEvent>(type, currentDate), ChangeEvent

/**
 * Named like its API interface, so the interface is referenced fully qualified. It carries only
 * the track.
 */
internal class CueChangeEvent(type: EventType<com.valsafen.android.api.event.track.texttrack.CueChangeEvent>, date: Date, override val track: TextTrack) :
    BaseEvent<com.valsafen.android.api.event.track.texttrack.CueChangeEvent>(type, date),
    com.valsafen.android.api.event.track.texttrack.CueChangeEvent
