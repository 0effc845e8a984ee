/*
 * Declares the payload interfaces of player events, each F-bounded on itself so that EventType<E>
 * and EventListener<in E> name exactly that interface. Interfaces extending PlayerEvent also carry
 * the playback position at which they occurred. The load start, duration change, source change,
 * error and content protection events extend Event directly and carry no position. Some events add
 * one field, such as ready state, rate, volume or video size.
 */
package com.valsafen.android.api.event.player

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.source.SourceDescription
import java.util.Date

/**
 * An event of a player at a playback position (seconds).
 */
interface PlayerEvent<E : PlayerEvent<E>> : Event<E> {
    val currentTime: Double
}

interface PlayEvent : PlayerEvent<PlayEvent>
interface PauseEvent : PlayerEvent<PauseEvent>
interface PlayingEvent : PlayerEvent<PlayingEvent>
interface WaitingEvent : PlayerEvent<WaitingEvent>
interface SeekingEvent : PlayerEvent<SeekingEvent>
interface SeekedEvent : PlayerEvent<SeekedEvent>
interface EndedEvent : PlayerEvent<EndedEvent>
interface ProgressEvent : PlayerEvent<ProgressEvent>
interface CanPlayEvent : PlayerEvent<CanPlayEvent>
interface CanPlayThroughEvent : PlayerEvent<CanPlayThroughEvent>
interface LoadedMetadataEvent : PlayerEvent<LoadedMetadataEvent>
interface LoadedDataEvent : PlayerEvent<LoadedDataEvent>

interface TimeUpdateEvent : PlayerEvent<TimeUpdateEvent> {
    /**
     * Nullable, unlike currentTime, so listeners must handle a missing program date.
     */
    val currentProgramDateTime: Date?
}

interface ReadyStateChangeEvent : PlayerEvent<ReadyStateChangeEvent> {
    val readyState: ReadyState
}

interface RateChangeEvent : PlayerEvent<RateChangeEvent> {
    val playbackRate: Double
}

interface VolumeChangeEvent : PlayerEvent<VolumeChangeEvent> {
    val volume: Double
}

/**
 * Width and height are Ints in pixels' place, matching Player.videoWidth and videoHeight.
 */
interface ResizeEvent : PlayerEvent<ResizeEvent> {
    val width: Int
    val height: Int
}

interface EncryptedEvent : PlayerEvent<EncryptedEvent> {
    val initDataType: String?
    val initData: String
}

interface DurationChangeEvent : Event<DurationChangeEvent> {
    val duration: Double
}

interface LoadStartEvent : Event<LoadStartEvent>

interface SourceChangeEvent : Event<SourceChangeEvent> {
    /**
     * A function rather than a val, so Kotlin and Java callers both call getSource(). It may
     * return null, as the player's source can be set to null.
     */
    fun getSource(): SourceDescription?
}

interface ErrorEvent : Event<ErrorEvent> {
    val errorObject: ValsaFenException
}

interface ContentProtectionSuccessEvent : Event<ContentProtectionSuccessEvent> {
    val keySystem: String
}

/**
 * The field is typed as the base ValsaFenException, so telling a ContentProtectionException apart
 * needs a type check.
 */
interface ContentProtectionErrorEvent : Event<ContentProtectionErrorEvent> {
    val error: ValsaFenException
}
