/*
 * Implements the video track events as immutable carriers on BaseEvent. The API interfaces are
 * aliased on import because these classes share their names. The active and target quality events
 * take their type from the caller, and the track change event is always
 * VideoTrackEventTypes.CHANGE.
 */
package com.valsafen.android.internal.event.track.mediatrack.video

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList
import com.valsafen.android.internal.event.BaseEvent
import java.util.Date
import com.valsafen.android.api.event.track.mediatrack.video.VideoActiveQualityChangedEvent as ActiveQualityChanged
import com.valsafen.android.api.event.track.mediatrack.video.VideoTargetQualityChangedEvent as TargetQualityChanged
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackChangedEvent as TrackChanged

// The video track event implementations.

internal class VideoActiveQualityChangedEvent(type: EventType<ActiveQualityChanged>, date: Date, override val quality: VideoQuality?) :
    BaseEvent<ActiveQualityChanged>(type, date), ActiveQualityChanged

/**
 * Holds a QualityList of video qualities as passed, whereas the active event holds one quality
 * that may be null.
 */
internal class VideoTargetQualityChangedEvent(type: EventType<TargetQualityChanged>, date: Date, override val qualities: QualityList<VideoQuality>) :
    BaseEvent<TargetQualityChanged>(type, date), TargetQualityChanged

/**
 * Fixed to CHANGE, so only the date and the track vary between instances.
 */
internal class VideoTrackChangedEvent(date: Date, override val track: MediaTrack<VideoQuality>) :
    BaseEvent<TrackChanged>(VideoTrackEventTypes.CHANGE, date), TrackChanged
