/*
 * Binds the generic media-track events to VideoQuality, giving video tracks concrete event
 * interfaces and one EventType each. The three names equal the audio ones. EventType uses identity
 * equality, so the constants stay separate keys.
 */
package com.valsafen.android.api.event.track.mediatrack.video

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.mediatrack.ActiveQualityChangedEvent
import com.valsafen.android.api.event.track.mediatrack.TargetQualityChangedEvent
import com.valsafen.android.api.event.track.mediatrack.TrackChangedEvent
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality

/**
 * The quality is typed VideoQuality?, so listeners can read width, height and frame rate without a
 * cast, and must handle null.
 */
interface VideoActiveQualityChangedEvent : ActiveQualityChangedEvent<VideoActiveQualityChangedEvent, VideoQuality>
interface VideoTargetQualityChangedEvent : TargetQualityChangedEvent<VideoTargetQualityChangedEvent, VideoQuality>
interface VideoTrackChangedEvent : TrackChangedEvent<VideoTrackChangedEvent, VideoQuality>

/**
 * The event types a video track dispatches.
 */
object VideoTrackEventTypes {
    /**
     * The constant names end in EVENT, but the names passed to EventType do not.
     */
    @JvmField val ACTIVEQUALITYCHANGEDEVENT = EventType<VideoActiveQualityChangedEvent>("activequalitychanged")
    @JvmField val TARGETQUALITYCHANGEDEVENT = EventType<VideoTargetQualityChangedEvent>("targetqualitychanged")
    @JvmField val CHANGE = EventType<VideoTrackChangedEvent>("change")
}
