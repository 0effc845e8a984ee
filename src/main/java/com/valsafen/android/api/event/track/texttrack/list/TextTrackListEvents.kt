/*
 * Fixes the generic track-list add and remove events to TextTrack and gives them EventType
 * constants. The names addtrack and removetrack repeat those of the audio and video lists, yet
 * each constant is a separate object and a separate listener key.
 */
package com.valsafen.android.api.event.track.texttrack.list

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.texttrack.TextTrack

interface AddTrackEvent : TrackListEvent<AddTrackEvent, TextTrack>
interface RemoveTrackEvent : TrackListEvent<RemoveTrackEvent, TextTrack>

/**
 * The event types a list of text tracks dispatches.
 */
object TextTrackListEventTypes {
    @JvmField val ADDTRACK = EventType<AddTrackEvent>("addtrack")
    @JvmField val REMOVETRACK = EventType<RemoveTrackEvent>("removetrack")
}
