/*
 * Holds a player's text tracks. TrackListImpl does the storing and dispatching, and this class
 * only builds the add and remove events for it, typed ADDTRACK and REMOVETRACK.
 */
package com.valsafen.android.internal.player.track.texttrack.list

import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.internal.player.track.TrackListImpl
import com.valsafen.android.internal.player.track.TrackListEventImpl

/**
 * The text tracks of a player.
 */
open class TextTrackList(dispatchAsync: Boolean = true) : TrackListImpl<TextTrack>(dispatchAsync) {
    /**
     * Each call builds a new event object, implementing AddTrackEvent so listeners can match it by
     * type.
     */
    override fun addTrackEvent(track: TextTrack): TrackListEvent<*, *> =
        object : TrackListEventImpl<AddTrackEvent, TextTrack>(TextTrackListEventTypes.ADDTRACK, track), AddTrackEvent {}

    override fun removeTrackEvent(track: TextTrack): TrackListEvent<*, *> =
        object : TrackListEventImpl<RemoveTrackEvent, TextTrack>(TextTrackListEventTypes.REMOVETRACK, track), RemoveTrackEvent {}
}
