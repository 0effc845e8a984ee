package com.valsafen.android.api.event.track.tracklist

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.player.track.Track

/**
 * An event of a track list about one of its tracks.
 */
interface TrackListEvent<E : TrackListEvent<E, T>, T : Track> : Event<E> {
    val track: T
}
