/*
 * Keeps a SubtitleView showing the cues that are currently active on the player's text tracks. The
 * init block attaches the same four cue listeners to every existing track and two list listeners
 * to the track list, and handleAddTrack attaches them to tracks added later. Each handler edits
 * nativeCuesMap, keyed by cue uid, and pushes the whole flattened map to the view only when an
 * entry was added or removed. destroy detaches the listeners from the tracks still in the list and
 * from the list itself, and clears the map.
 */
package com.valsafen.android.internal.player.track.texttrack

import android.util.Log
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.track.texttrack.ChangeEvent
import com.valsafen.android.api.event.track.texttrack.EnterCueEvent
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.player.InternalPlayer
import com.valsafen.android.internal.player.track.texttrack.cue.TextCue
import com.valsafen.android.internal.subtitles.ui.SubtitleView
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent as TrackAddedEvent
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent as TrackRemovedEvent
import androidx.media3.common.text.Cue as CueTextData
import java.util.HashMap

internal class SubtitleViewController(
    private val subtitleView: SubtitleView,
    private val player: InternalPlayer,
) {
    /**
     * Holds the active native cues by cue uid; only handleEnterCue adds entries, each a
     * one-element list. The view always gets all values flattened, in HashMap iteration order, not
     * in the order the cues entered.
     */
    private val nativeCuesMap = HashMap<Long, List<CueTextData>>()

    /**
     * The listeners are kept as fields so that destroy and handleRemoveTrack can pass the same
     * instances back to removeEventListener.
     */
    private val onRemoveCue =
        EventListener<RemoveCueEvent> { event -> handleRemoveCue(event) }

    private val onChange =
        EventListener<ChangeEvent> { event -> handleChange(event) }

    private val onEnterCue =
        EventListener<EnterCueEvent> { event -> handleEnterCue(event) }

    private val onExitCue =
        EventListener<ExitCueEvent> { event -> handleExitCue(event) }

    private val onAddTrack =
        EventListener<TrackAddedEvent> { event -> handleAddTrack(event) }

    private val onRemoveTrack =
        EventListener<TrackRemovedEvent> { event -> handleRemoveTrack(event) }

    init {
        // register on enter/exit cues
        player.textTracks.forEach { track ->
            track.addEventListener(TextTrackEventTypes.ENTERCUE, onEnterCue)
            track.addEventListener(TextTrackEventTypes.EXITCUE, onExitCue)
            track.addEventListener(TextTrackEventTypes.CHANGE, onChange)
            track.addEventListener(TextTrackEventTypes.REMOVECUE, onRemoveCue)
        }

        // register on track change
        player.textTracks.addEventListener(TextTrackListEventTypes.ADDTRACK, onAddTrack)
        player.textTracks.addEventListener(TextTrackListEventTypes.REMOVETRACK, onRemoveTrack)
    }

    fun destroy() {
        player.textTracks.forEach { track ->
            track.removeEventListener(TextTrackEventTypes.ENTERCUE, onEnterCue)
            track.removeEventListener(TextTrackEventTypes.EXITCUE, onExitCue)
            track.removeEventListener(TextTrackEventTypes.CHANGE, onChange)
            track.removeEventListener(TextTrackEventTypes.REMOVECUE, onRemoveCue)
        }

        nativeCuesMap.clear()

        player.textTracks.removeEventListener(TextTrackListEventTypes.ADDTRACK, onAddTrack)
        player.textTracks.removeEventListener(TextTrackListEventTypes.REMOVETRACK, onRemoveTrack)
    }

    /**
     * Removing a cue that was never shown finds no map entry, so the view is not refreshed.
     */
    private fun handleRemoveCue(event: RemoveCueEvent) {
        val cue = event.cue
        val changed = nativeCuesMap.remove(cue.uid) != null
        if (changed) {
            subtitleView.onCues(nativeCuesMap.values.flatten())
        }
    }

    private fun handleChange(event: ChangeEvent) {
        val track = event.track
        // Any mode other than SHOWING drops the track's cues. map runs the removal for every cue before any
        // checks the results; any alone would stop at the first hit and leave the rest shown.
        if (track is TextTrackImpl && track.mode != TextTrackMode.SHOWING) {
            // remove cues from subtitle view
            val changed = track.cues.asList().map { cue -> nativeCuesMap.remove(cue.uid) != null }.any { it }
            if (changed) {
                subtitleView.onCues(nativeCuesMap.values.flatten())
            }
        }
    }

    /**
     * Adds the cue to the view only when its track is SHOWING and of a visible kind. A cue with no
     * track is logged and dropped.
     */
    private fun handleEnterCue(event: EnterCueEvent) {
        val cueId = event.cue.uid
        val track = event.cue.track
        if (track == null) {
            Log.e("SubtitleViewController", "Could not find text track for cue $cueId")
            return
        }
        val trackMode = track.mode
        val trackKind = track.kind
        if (trackMode == TextTrackMode.SHOWING && isVisibleTextTrackKind(trackKind)) {
            // add cue to subtitle view
            val cue = (event.cue as? TextCue)?.cue ?: return
            // A repeated enter for the same uid replaces the entry instead of duplicating it.
            nativeCuesMap[cueId] = listOf(cue)
            subtitleView.onCues(nativeCuesMap.values.flatten())
        }
    }

    /**
     * Same rule as handleRemoveCue: the view refreshes only if the cue was actually being shown.
     */
    private fun handleExitCue(event: ExitCueEvent) {
        val cue = event.cue
        val changed = nativeCuesMap.remove(cue.uid) != null
        if (changed) {
            subtitleView.onCues(nativeCuesMap.values.flatten())
        }
    }

    private fun handleAddTrack(event: TrackAddedEvent) {
        // Attaches the same four listeners as the init block, so a track added later is handled
        // like one present at construction.
        val track = event.track as TextTrack
        track.addEventListener(TextTrackEventTypes.ENTERCUE, onEnterCue)
        track.addEventListener(TextTrackEventTypes.EXITCUE, onExitCue)
        track.addEventListener(TextTrackEventTypes.CHANGE, onChange)
        track.addEventListener(TextTrackEventTypes.REMOVECUE, onRemoveCue)
    }

    private fun handleRemoveTrack(event: TrackRemovedEvent) {
        val track = event.track
        // Only TextTrackImpl exposes cues, so other track types return before their listeners are
        // detached or their cues are looked up.
        if (track !is TextTrackImpl) return
        track.removeEventListener(TextTrackEventTypes.ENTERCUE, onEnterCue)
        track.removeEventListener(TextTrackEventTypes.EXITCUE, onExitCue)
        track.removeEventListener(TextTrackEventTypes.CHANGE, onChange)
        track.removeEventListener(TextTrackEventTypes.REMOVECUE, onRemoveCue)
        // remove cues from subtitle view
        val changed = track.cues.asList().map { cue -> nativeCuesMap.remove(cue.uid) != null }.any { it }
        if (changed) {
            subtitleView.onCues(nativeCuesMap.values.flatten())
        }
    }
}
