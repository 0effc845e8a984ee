/*
 * Implements the audio track events as immutable carriers on BaseEvent. The API interfaces are
 * imported under short aliases because these classes reuse their names. The two quality events
 * take their type from the caller, while the track change event is always
 * AudioTrackEventTypes.CHANGE.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList
import com.valsafen.android.internal.event.BaseEvent
import java.util.Date
import com.valsafen.android.api.event.track.mediatrack.audio.AudioActiveQualityChangedEvent as ActiveQualityChanged
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTargetQualityChangedEvent as TargetQualityChanged
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackChangedEvent as TrackChanged

// The audio track event implementations.

internal class AudioActiveQualityChangedEvent(type: EventType<ActiveQualityChanged>, date: Date, override val quality: AudioQuality?) :
    BaseEvent<ActiveQualityChanged>(type, date), ActiveQualityChanged

/**
 * Holds a whole QualityList of audio qualities as passed, unlike the single, nullable quality of
 * the active event.
 */
internal class AudioTargetQualityChangedEvent(type: EventType<TargetQualityChanged>, date: Date, override val qualities: QualityList<AudioQuality>) :
    BaseEvent<TargetQualityChanged>(type, date), TargetQualityChanged

/**
 * Fixed to CHANGE, so only the date and the track vary.
 */
internal class AudioTrackChangedEvent(date: Date, override val track: MediaTrack<AudioQuality>) :
    BaseEvent<TrackChanged>(AudioTrackEventTypes.CHANGE, date), TrackChanged
