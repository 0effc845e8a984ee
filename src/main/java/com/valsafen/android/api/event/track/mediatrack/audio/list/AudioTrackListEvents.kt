/*
 * Fixes the generic track-list add and remove events to MediaTrack<AudioQuality> and gives them
 * EventType constants. A listener on an audio track list therefore receives the track already
 * typed with its audio qualities.
 */
package com.valsafen.android.api.event.track.mediatrack.audio.list

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality

/**
 * These simple names repeat those in the video and text list packages, so importing more than one
 * needs an alias.
 */
interface AddTrackEvent : TrackListEvent<AddTrackEvent, MediaTrack<AudioQuality>>
interface RemoveTrackEvent : TrackListEvent<RemoveTrackEvent, MediaTrack<AudioQuality>>

/**
 * The event types a list of audio tracks dispatches.
 */
object AudioTrackListEventTypes {
    @JvmField val ADDTRACK = EventType<AddTrackEvent>("addtrack")
    @JvmField val REMOVETRACK = EventType<RemoveTrackEvent>("removetrack")
}
