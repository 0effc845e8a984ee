/*
 * Mirrors the tracks of a swappable source TextTrackList. Switching the source removes the old
 * source's tracks and its forwarding listener, then attaches the new source. The listener
 * re-applies add and remove events as local addTrack/removeTrack calls and dispatches all other
 * events from this list.
 */
package com.valsafen.android.internal.player.track.texttrack.list

import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.track.tracklist.TrackListEvent
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent as TrackAddedEvent
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent as TrackRemovedEvent
import java.util.ArrayList

class SwitchableTextTrackList(context: TextTrackList) : TextTrackList(false) {

    var currentContext: TextTrackList = context
        set(newContext) {
            // Assigning the same list returns early, which avoids removing and re-adding its
            // tracks and touching its listener.
            if (newContext === field) {
                return
            }
            // Remove listeners from previous context
            field.removeAllEventListener(forwardEvents)
            field.forEach { removeTrack(it) }
            // Update
            field = newContext
            // Add listeners to new context
            attachContext(newContext)
        }

    /**
     * A single listener instance is kept so the same object registered on a source can later be
     * removed from it.
     */
    private val forwardEvents = EventListener<TrackListEvent<*, *>> { event -> forwardEvent(this, event) }

    init {
        attachContext(context)
    }

    /**
     * Tracks in SHOWING mode are collected first, and change() is called on them only after the
     * listener is attached, so any event it raises through the source can be forwarded; a showing
     * track that is not a TextTrackImpl makes the cast throw.
     */
    private fun attachContext(context: TextTrackList) {
        // Detect active tracks
        val activeTracks = ArrayList<TextTrack>()
        for (track in context.iterator()) {
            if (track.mode == TextTrackMode.SHOWING) {
                activeTracks.add(track)
            }
        }
        // Add all current tracks to this list
        context.forEach { addTrack(it) }
        // Add listeners to new context
        context.addAllEventListener(forwardEvents)
        // Simulate changing active tracks events
        for (track in activeTracks) {
            (track as TextTrackImpl).change()
        }
    }

    /**
     * Detaches from the current source and empties this list before dropping this list's own
     * listeners.
     */
    fun destroy() {
        currentContext.removeAllEventListener(forwardEvents)
        currentContext.forEach { removeTrack(it) }
        removeAllEventListeners()
    }

    companion object {
        /**
         * Takes the list explicitly so the companion needs no instance; only add and remove events
         * change membership, and every other event is dispatched synchronously.
         */
        private fun forwardEvent(list: SwitchableTextTrackList, event: TrackListEvent<*, *>) {
            when (event) {
                is TrackAddedEvent -> list.addTrack(event.track)
                is TrackRemovedEvent -> list.removeTrack(event.track)
                else -> list.dispatchEventSync(event)
            }
        }
    }
}
