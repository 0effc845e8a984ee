package com.valsafen.android.internal.player.track

import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.Track
import com.valsafen.android.api.player.track.TrackList
import com.valsafen.android.internal.event.BaseEvent
import com.valsafen.android.internal.event.EventDispatcherImpl
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A list of tracks that dispatches an add or remove event for each change. With dispatchAsync the
 * events are posted to the main looper, otherwise they reach the listeners before the call returns.
 */
abstract class TrackListImpl<T : Track>(private val dispatchAsync: Boolean = true) :
    EventDispatcherImpl<TrackListEvent<*, *>>(), TrackList<T> {
    private val tracks = CopyOnWriteArrayList<T>()

    protected abstract fun addTrackEvent(track: T): TrackListEvent<*, *>

    protected abstract fun removeTrackEvent(track: T): TrackListEvent<*, *>

    /**
     * Adds the track unless it is already in the list.
     */
    open fun addTrack(track: T) {
        if (tracks.addIfAbsent(track)) {
            send(addTrackEvent(track))
        }
    }

    open fun removeTrack(track: T) {
        if (tracks.remove(track)) {
            send(removeTrackEvent(track))
        }
    }

    fun containsTrack(track: T): Boolean = tracks.contains(track)

    /**
     * Removes every track, each with its remove event.
     */
    fun clear() {
        tracks.toList().forEach { removeTrack(it) }
    }

    override fun length(): Int = tracks.size

    override fun getItem(index: Int): T = tracks[index]

    val size: Int
        get() = tracks.size

    override fun iterator(): Iterator<T> = tracks.iterator()

    private fun send(event: TrackListEvent<*, *>) {
        if (dispatchAsync) dispatchEvent(event) else dispatchEventSync(event)
    }
}

/**
 * A track list event about one track.
 */
internal open class TrackListEventImpl<E : TrackListEvent<E, T>, T : Track>(type: EventType<E>, override val track: T) :
    BaseEvent<E>(type, Date()), TrackListEvent<E, T>
