/*
 * Fixes the generic track-list add and remove events to MediaTrack<VideoQuality> and gives them
 * EventType constants. A listener on a video track list thus receives the track already typed with
 * its video qualities.
 */
package com.valsafen.android.api.event.track.mediatrack.video.list

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality

/**
 * These simple names repeat those in the audio and text list packages, so importing more than one
 * needs an alias.
 */
interface AddTrackEvent : TrackListEvent<AddTrackEvent, MediaTrack<VideoQuality>>
interface RemoveTrackEvent : TrackListEvent<RemoveTrackEvent, MediaTrack<VideoQuality>>

/**
 * The event types a list of video tracks dispatches.
 */
object VideoTrackListEventTypes {
    @JvmField val ADDTRACK = EventType<AddTrackEvent>("addtrack")
    @JvmField val REMOVETRACK = EventType<RemoveTrackEvent>("removetrack")
}
