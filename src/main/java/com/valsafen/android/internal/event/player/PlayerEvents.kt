/*
 * Gives each player event the API interface it implements, as an immutable carrier of the event's
 * values on top of BaseEvent. BaseEvent holds the type and date, and its toString prints only
 * those two. Classes named like their API interface refer to it by its full package name; the rest
 * take a "2" suffix instead. Some classes fix their event type to a PlayerEventTypes constant. The
 * others take the type from the caller, which decides what type the instance is dispatched as.
 * SourceEvent stays internal and defines a type of its own.
 */
package com.valsafen.android.internal.event.player

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.player.ContentProtectionErrorEvent
import com.valsafen.android.api.event.player.DurationChangeEvent
import com.valsafen.android.api.event.player.ErrorEvent
import com.valsafen.android.api.event.player.PauseEvent
import com.valsafen.android.api.event.player.PlayEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.PlayingEvent
import com.valsafen.android.api.event.player.ResizeEvent
import com.valsafen.android.api.event.player.SeekingEvent
import com.valsafen.android.api.event.player.TimeUpdateEvent
import com.valsafen.android.api.event.player.WaitingEvent
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.player.LoadedMetadataEvent
import com.valsafen.android.api.event.player.CanPlayThroughEvent
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.internal.event.BaseEvent
import java.util.Date

// The player's event implementations, each of the type of the API event it implements.

internal class PlayEvent2(date: Date, override val currentTime: Double) :
    BaseEvent<PlayEvent>(PlayerEventTypes.PLAY, date), PlayEvent

/**
 * Always of type PAUSE. Only the date and currentTime vary between instances.
 */
internal class PauseEvent2(date: Date, override val currentTime: Double) :
    BaseEvent<PauseEvent>(PlayerEventTypes.PAUSE, date), PauseEvent

/**
 * Always PLAYING. It has the same single currentTime value as the play and pause events and
 * differs only in type and interface.
 */
internal class PlayingEvent2(date: Date, override val currentTime: Double) :
    BaseEvent<PlayingEvent>(PlayerEventTypes.PLAYING, date), PlayingEvent

/**
 * Always WAITING, with the same shape as the play, pause and playing events.
 */
internal class WaitingEvent2(date: Date, override val currentTime: Double) :
    BaseEvent<WaitingEvent>(PlayerEventTypes.WAITING, date), WaitingEvent

/**
 * Always SEEKING. The paired SeekedEvent below carries the same currentTime field under the SEEKED
 * type.
 */
internal class SeekingEvent2(date: Date, override val currentTime: Double) :
    BaseEvent<SeekingEvent>(PlayerEventTypes.SEEKING, date), SeekingEvent

/**
 * Named like its API interface, so that interface is written with its full package name in both
 * the type argument and the supertype list.
 */
internal class SeekedEvent(date: Date, override val currentTime: Double) :
    BaseEvent<com.valsafen.android.api.event.player.SeekedEvent>(PlayerEventTypes.SEEKED, date),
    com.valsafen.android.api.event.player.SeekedEvent

/**
 * Always ENDED. It is named like its API interface, which is therefore referenced fully qualified.
 */
internal class EndedEvent(date: Date, override val currentTime: Double) :
    BaseEvent<com.valsafen.android.api.event.player.EndedEvent>(PlayerEventTypes.ENDED, date),
    com.valsafen.android.api.event.player.EndedEvent

/**
 * Always TIMEUPDATE. currentProgramDateTime may be null and is stored as passed, not derived from
 * currentTime here.
 */
internal class TimeUpdateEvent2(date: Date, override val currentTime: Double, override val currentProgramDateTime: Date?) :
    BaseEvent<TimeUpdateEvent>(PlayerEventTypes.TIMEUPDATE, date), TimeUpdateEvent

/**
 * The type comes from the caller rather than a constant, so this class can back whichever progress
 * event type it is given.
 */
internal class ProgressEvent(type: EventType<com.valsafen.android.api.event.player.ProgressEvent>, date: Date, override val currentTime: Double) :
    BaseEvent<com.valsafen.android.api.event.player.ProgressEvent>(type, date), com.valsafen.android.api.event.player.ProgressEvent

/**
 * Caller-typed like ProgressEvent. The can-play-through, loaded-metadata, loaded-data and
 * load-start classes below are caller-typed too.
 */
internal class CanPlayEvent(type: EventType<com.valsafen.android.api.event.player.CanPlayEvent>, date: Date, override val currentTime: Double) :
    BaseEvent<com.valsafen.android.api.event.player.CanPlayEvent>(type, date), com.valsafen.android.api.event.player.CanPlayEvent

/**
 * Takes the "2" suffix because CanPlayThroughEvent is imported under its plain name.
 */
internal class CanPlayThroughEvent2(type: EventType<CanPlayThroughEvent>, date: Date, override val currentTime: Double) :
    BaseEvent<CanPlayThroughEvent>(type, date), CanPlayThroughEvent

/**
 * Takes the "2" suffix because LoadedMetadataEvent is imported directly.
 */
internal class LoadedMetadataEvent2(type: EventType<LoadedMetadataEvent>, date: Date, override val currentTime: Double) :
    BaseEvent<LoadedMetadataEvent>(type, date), LoadedMetadataEvent

/**
 * Named like its API interface, which is therefore referenced fully qualified.
 */
internal class LoadedDataEvent(type: EventType<com.valsafen.android.api.event.player.LoadedDataEvent>, date: Date, override val currentTime: Double) :
    BaseEvent<com.valsafen.android.api.event.player.LoadedDataEvent>(type, date), com.valsafen.android.api.event.player.LoadedDataEvent

/**
 * Unlike the neighbouring load events, it carries no currentTime, only type and date.
 */
internal class LoadStartEvent(type: EventType<com.valsafen.android.api.event.player.LoadStartEvent>, date: Date) :
    BaseEvent<com.valsafen.android.api.event.player.LoadStartEvent>(type, date), com.valsafen.android.api.event.player.LoadStartEvent

/**
 * Always READYSTATECHANGE. It carries the ReadyState value passed in next to currentTime.
 */
internal class ReadyStateChangeEvent(date: Date, override val currentTime: Double, override val readyState: ReadyState) :
    BaseEvent<com.valsafen.android.api.event.player.ReadyStateChangeEvent>(PlayerEventTypes.READYSTATECHANGE, date),
    com.valsafen.android.api.event.player.ReadyStateChangeEvent

/**
 * Caller-typed, and it carries duration in place of currentTime.
 */
internal class DurationChangeEvent2(type: EventType<DurationChangeEvent>, date: Date, override val duration: Double) :
    BaseEvent<DurationChangeEvent>(type, date), DurationChangeEvent

/**
 * Always RATECHANGE. playbackRate is stored exactly as passed, with no range check here.
 */
internal class RateChangeEvent(date: Date, override val currentTime: Double, override val playbackRate: Double) :
    BaseEvent<com.valsafen.android.api.event.player.RateChangeEvent>(PlayerEventTypes.RATECHANGE, date),
    com.valsafen.android.api.event.player.RateChangeEvent

/**
 * Always VOLUMECHANGE. volume is stored as passed, with no clamping here.
 */
internal class VolumeChangeEvent(date: Date, override val currentTime: Double, override val volume: Double) :
    BaseEvent<com.valsafen.android.api.event.player.VolumeChangeEvent>(PlayerEventTypes.VOLUMECHANGE, date),
    com.valsafen.android.api.event.player.VolumeChangeEvent

/**
 * Its name differs from its interface. It implements ResizeEvent, is always of type RESIZE, and
 * carries width and height as Ints.
 */
internal class VideoSizeChangeEvent(date: Date, override val currentTime: Double, override val width: Int, override val height: Int) :
    BaseEvent<ResizeEvent>(PlayerEventTypes.RESIZE, date), ResizeEvent

/**
 * Always ERROR. The exception is only held as errorObject and is not thrown here.
 */
internal class ErrorEvent2(date: Date, override val errorObject: ValsaFenException) :
    BaseEvent<ErrorEvent>(PlayerEventTypes.ERROR, date), ErrorEvent

/**
 * Caller-typed. initDataType may be null, while initData is a non-null String.
 */
internal class EncryptedEvent(
    type: EventType<com.valsafen.android.api.event.player.EncryptedEvent>,
    date: Date,
    override val currentTime: Double,
    override val initDataType: String?,
    override val initData: String,
) : BaseEvent<com.valsafen.android.api.event.player.EncryptedEvent>(type, date), com.valsafen.android.api.event.player.EncryptedEvent

/**
 * Caller-typed. keySystem is a plain String, not a KeySystemId.
 */
internal class ContentProtectionSuccessEvent(
    type: EventType<com.valsafen.android.api.event.player.ContentProtectionSuccessEvent>,
    date: Date,
    override val keySystem: String,
) : BaseEvent<com.valsafen.android.api.event.player.ContentProtectionSuccessEvent>(type, date),
    com.valsafen.android.api.event.player.ContentProtectionSuccessEvent

/**
 * Implements ContentProtectionErrorEvent despite the different class name, under a caller-given
 * type.
 */
internal class ContentProtectionErrorInternalEvent(
    type: EventType<ContentProtectionErrorEvent>,
    date: Date,
    override val error: ValsaFenException,
) : BaseEvent<ContentProtectionErrorEvent>(type, date), ContentProtectionErrorEvent

/**
 * Tells the parts of a player which entry of the source description it plays (null: none).
 */
internal class SourceEvent(val typedSource: TypedSource?, date: Date = Date()) :
    BaseEvent<SourceEvent>(TYPE, date), Event<SourceEvent> {
    /**
     * SourceEvent is both the event class and its own type argument, so the type defined here is
     * EventType<SourceEvent>.
     */
    companion object {
        /**
         * One shared instance named "source" is used by every SourceEvent. The date defaults to
         * the construction time when none is given.
         */
        val TYPE = EventType<SourceEvent>("source")
    }
}
