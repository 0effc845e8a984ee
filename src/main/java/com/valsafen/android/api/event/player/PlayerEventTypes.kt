/*
 * Gives each player event kind one shared EventType constant, typed with the event interface its
 * listeners receive, so addEventListener checks the listener against that payload at compile time.
 * @JvmField exposes each constant to Java as a static field, not through a getter. EventType does
 * not override equals, so a second EventType built with the same name would not equal the constant
 * here. Always register and remove listeners with these constants.
 */
package com.valsafen.android.api.event.player

import com.valsafen.android.api.event.EventType

/**
 * The event types a player dispatches.
 */
object PlayerEventTypes {
    @JvmField val PLAY = EventType<PlayEvent>("play")
    @JvmField val PAUSE = EventType<PauseEvent>("pause")
    @JvmField val PLAYING = EventType<PlayingEvent>("playing")
    @JvmField val WAITING = EventType<WaitingEvent>("waiting")
    @JvmField val SEEKING = EventType<SeekingEvent>("seeking")
    @JvmField val SEEKED = EventType<SeekedEvent>("seeked")
    @JvmField val ENDED = EventType<EndedEvent>("ended")
    @JvmField val TIMEUPDATE = EventType<TimeUpdateEvent>("timeupdate")
    @JvmField val PROGRESS = EventType<ProgressEvent>("progress")
    @JvmField val CANPLAY = EventType<CanPlayEvent>("canplay")
    @JvmField val CANPLAYTHROUGH = EventType<CanPlayThroughEvent>("canplaythrough")
    /**
     * LoadStartEvent, DurationChangeEvent, SourceChangeEvent, ErrorEvent and both content
     * protection events extend Event directly, so their payloads carry no currentTime.
     */
    @JvmField val LOADSTART = EventType<LoadStartEvent>("loadstart")
    @JvmField val LOADEDMETADATA = EventType<LoadedMetadataEvent>("loadedmetadata")
    @JvmField val LOADEDDATA = EventType<LoadedDataEvent>("loadeddata")
    @JvmField val READYSTATECHANGE = EventType<ReadyStateChangeEvent>("readystatechange")
    @JvmField val DURATIONCHANGE = EventType<DurationChangeEvent>("durationchange")
    @JvmField val RATECHANGE = EventType<RateChangeEvent>("ratechange")
    @JvmField val VOLUMECHANGE = EventType<VolumeChangeEvent>("volumechange")
    @JvmField val RESIZE = EventType<ResizeEvent>("resize")
    @JvmField val SOURCECHANGE = EventType<SourceChangeEvent>("sourcechange")
    /**
     * Listeners get the ValsaFenException itself, with its ErrorCode, whereas Player.error only
     * holds a String.
     */
    @JvmField val ERROR = EventType<ErrorEvent>("error")
    @JvmField val ENCRYPTED = EventType<EncryptedEvent>("encrypted")
    @JvmField val CONTENTPROTECTIONSUCCESS = EventType<ContentProtectionSuccessEvent>("contentprotectionsuccess")
    @JvmField val CONTENTPROTECTIONERROR = EventType<ContentProtectionErrorEvent>("contentprotectionerror")
}
