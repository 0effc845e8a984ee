/*
 * Holds a player's audio tracks and builds the add and remove events that TrackListImpl dispatches
 * for them. AudioTracksRouter copies the tracks of one context list, listens to that list to
 * mirror its later adds and removes, and re-dispatches its other events. setCurrentContext moves
 * the router to another list by removing the old tracks and adding the new ones.
 */
package com.valsafen.android.internal.player.track.mediatrack.list

import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality
import com.valsafen.android.internal.player.track.TrackListEventImpl
import com.valsafen.android.internal.player.track.TrackListImpl

/**
 * The audio tracks of a player.
 */
open class AudioTrackList(dispatchAsync: Boolean = true) : TrackListImpl<MediaTrack<AudioQuality>>(dispatchAsync) {
    /**
     * Each call builds a fresh event typed ADDTRACK that implements AddTrackEvent, the type the
     * router's forward listener matches on.
     */
    override fun addTrackEvent(track: MediaTrack<AudioQuality>): TrackListEvent<*, *> =
        object : TrackListEventImpl<AddTrackEvent, MediaTrack<AudioQuality>>(AudioTrackListEventTypes.ADDTRACK, track), AddTrackEvent {}

    override fun removeTrackEvent(track: MediaTrack<AudioQuality>): TrackListEvent<*, *> =
        object : TrackListEventImpl<RemoveTrackEvent, MediaTrack<AudioQuality>>(AudioTrackListEventTypes.REMOVETRACK, track), RemoveTrackEvent {}
}

/**
 * Mirrors the audio tracks of one player at a time, so that a routing player keeps one list while
 * the player behind it is swapped; the mirrored list's other events are dispatched again from here.
 */
internal class AudioTracksRouter(context: AudioTrackList) : AudioTrackList(false) {
    /**
     * The router's own listeners get its events synchronously, because it is constructed with
     * dispatchAsync set to false.
     */
    private var currentContext: AudioTrackList = context
    /**
     * Adds and removes go through addTrack and removeTrack, so a track that is already present or
     * already gone raises no second event; every other event is re-sent synchronously.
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
     * A track held by both lists gets a remove event and then an add event.
     */
    fun setCurrentContext(newContext: AudioTrackList) {
        if (newContext === currentContext) return
        currentContext.removeAllEventListener(forward)
        currentContext.forEach { removeTrack(it) }
        currentContext = newContext
        attach(newContext)
    }

    private fun attach(context: AudioTrackList) {
        context.forEach { addTrack(it) }
        context.addAllEventListener(forward)
    }

    /**
     * The remove events go out before the router's own listeners are dropped.
     */
    fun destroy() {
        currentContext.removeAllEventListener(forward)
        currentContext.forEach { removeTrack(it) }
        removeAllEventListeners()
    }
}
