/*
 * Binds the generic media-track events to AudioQuality, giving audio tracks concrete event
 * interfaces and one EventType each. The three type names match those in VideoTrackEventTypes.
 * EventType uses identity equality, so the audio and video constants stay distinct keys despite
 * the same strings.
 */
package com.valsafen.android.api.event.track.mediatrack.audio

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.mediatrack.ActiveQualityChangedEvent
import com.valsafen.android.api.event.track.mediatrack.TargetQualityChangedEvent
import com.valsafen.android.api.event.track.mediatrack.TrackChangedEvent
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality

/**
 * The quality is typed AudioQuality?, so listeners can call getAudioSamplingRate without a cast,
 * and must still handle null.
 */
interface AudioActiveQualityChangedEvent : ActiveQualityChangedEvent<AudioActiveQualityChangedEvent, AudioQuality>
interface AudioTargetQualityChangedEvent : TargetQualityChangedEvent<AudioTargetQualityChangedEvent, AudioQuality>
interface AudioTrackChangedEvent : TrackChangedEvent<AudioTrackChangedEvent, AudioQuality>

/**
 * The event types a audio track dispatches.
 */
object AudioTrackEventTypes {
    /**
     * The constant names end in EVENT, but the names passed to EventType do not.
     */
    @JvmField val ACTIVEQUALITYCHANGEDEVENT = EventType<AudioActiveQualityChangedEvent>("activequalitychanged")
    @JvmField val TARGETQUALITYCHANGEDEVENT = EventType<AudioTargetQualityChangedEvent>("targetqualitychanged")
    @JvmField val CHANGE = EventType<AudioTrackChangedEvent>("change")
}
