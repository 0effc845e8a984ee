/*
 * Holds a player's video tracks and builds the add and remove events that TrackListImpl dispatches
 * for them. VideoTracksRouter copies the tracks of one context list, follows that list's later
 * adds and removes through its forward listener, and re-sends any other event itself. A swap
 * through setCurrentContext removes the old list's tracks from the router before adding the new
 * list's tracks.
 */
package com.valsafen.android.internal.player.track.mediatrack.list

import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent
import com.valsafen.android.api.event.track.mediatrack.video.list.RemoveTrackEvent
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.internal.player.track.TrackListEventImpl
import com.valsafen.android.internal.player.track.TrackListImpl

/**
 * The video tracks of a player.
 */
open class VideoTrackList(dispatchAsync: Boolean = true) : TrackListImpl<MediaTrack<VideoQuality>>(dispatchAsync) {
    /**
     * A new event typed ADDTRACK is built on each call, and it implements AddTrackEvent so the
     * router's forward listener can match it.
     */
    override fun addTrackEvent(track: MediaTrack<VideoQuality>): TrackListEvent<*, *> =
        object : TrackListEventImpl<AddTrackEvent, MediaTrack<VideoQuality>>(VideoTrackListEventTypes.ADDTRACK, track), AddTrackEvent {}

    override fun removeTrackEvent(track: MediaTrack<VideoQuality>): TrackListEvent<*, *> =
        object : TrackListEventImpl<RemoveTrackEvent, MediaTrack<VideoQuality>>(VideoTrackListEventTypes.REMOVETRACK, track), RemoveTrackEvent {}
}

/**
 * Mirrors the video tracks of one player at a time, so that a routing player keeps one list while
 * the player behind it is swapped; the mirrored list's other events are dispatched again from here.
 */
internal class VideoTracksRouter(context: VideoTrackList) : VideoTrackList(false) {
    /**
     * This list is built with dispatchAsync false, so its listeners hear each forwarded change
     * inside the call that makes it.
     */
    private var currentContext: VideoTrackList = context
    /**
     * Duplicate adds and removes of absent tracks are absorbed by addTrack and removeTrack; any
     * other event is dispatched again synchronously.
     */
    private val forward = com.valsafen.android.api.event.EventListener<TrackListEvent<*, *>> { event ->
        @Suppress("UNCHECKED_CAST")
        when (event) {
            is AddTrackEvent -> addTrack(event.track)
            is RemoveTrackEvent -> removeTrack(event.track)
            else -> dispatchEventSync(event)
        }
    }

    init {
        attach(context)
    }

    /**
     * The identity check keeps a repeat call with the same list from emitting a remove and an add
     * for every track.
     */
    fun setCurrentContext(newContext: VideoTrackList) {
        if (newContext === currentContext) return
        currentContext.removeAllEventListener(forward)
        currentContext.forEach { removeTrack(it) }
        currentContext = newContext
        attach(newContext)
    }

    private fun attach(context: VideoTrackList) {
        context.forEach { addTrack(it) }
        context.addAllEventListener(forward)
    }

    /**
     * Listeners still attached hear each remove before they are cleared.
     */
    fun destroy() {
        currentContext.removeAllEventListener(forward)
        currentContext.forEach { removeTrack(it) }
        removeAllEventListeners()
    }
}
