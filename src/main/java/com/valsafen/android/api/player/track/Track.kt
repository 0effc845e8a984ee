package com.valsafen.android.api.player.track

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventDispatcher

/**
 * A track of a player's media (text, audio or video); it dispatches the events of its kind.
 */
interface Track : EventDispatcher<Event<*>> {
    val id: String?
    val uid: Int
    val label: String?
    val language: String?
    val kind: String?
}

/**
 * An ordered list of tracks.
 */
interface TrackList<T> : Iterable<T> {
    fun length(): Int

    fun getItem(index: Int): T
}
