/*
 * Exposes Media3 metadata track groups as one text track of metadata kind and keeps its mode in
 * step with the player. The mode is derived from the groups' selection state: any selected group
 * gives HIDDEN, none gives DISABLED, and a change fires track.change(). Setting the mode from
 * outside goes the other way, sending one selection override per group to the player before
 * notifying the track. Subclasses turn each incoming entry into cues through onMetadata.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.Metadata
import androidx.media3.common.Tracks
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride

import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl
import kotlin.time.Duration

internal abstract class AbstractMetadataTrackAdapter<TMetadata>(
    private val player: Media3ContentPlayer,
    trackGroup: Tracks.Group,
    private val trackType: TextTrackType,
) : TextTrackImpl.Adapter where TMetadata : Metadata.Entry {

    /**
     * Holds one entry per distinct media track group, starting with the constructor's group;
     * updateTrackGroup replaces an entry with an equal mediaTrackGroup and appends otherwise.
     */
    private var trackGroups: MutableList<Tracks.Group> = mutableListOf(trackGroup)
    val mediaTrackGroup: TrackGroup = trackGroup.mediaTrackGroup
    val track: TextTrackImpl
    private var _mode: TextTrackMode

    init {
        // The first format alone supplies the track's id, label and language.
        val format = mediaTrackGroup.getFormat(0)
        track = TextTrackImpl(
            id = format.id,
            uid = TrackUidGenerator.nextTrackUid(),
            label = format.label,
            language = format.language,
            kind = TextTrackKind.METADATA.type,
            inBandMetadataTrackDispatchType = "",
            readyState = TextTrackReadyState.NONE,
            type = this.trackType,
            source = null,
            isForced = false,
            adapter = this,
        )
        // _mode must be set before updateMode reads it, and track must already exist because
        // updateMode may call track.change().
        _mode = TextTrackMode.DISABLED
        updateMode()
    }

    abstract fun onMetadata(entry: TMetadata, presentationTime: Duration)

    /**
     * Updates the mode from the selection state of the track groups.
     */
    fun updateMode() {
        val previousMode = _mode
        // A selected group always yields HIDDEN, so a SHOWING mode set earlier drops to HIDDEN on
        // the next update.
        if (trackGroups.any { it.isSelected }) {
            _mode = TextTrackMode.HIDDEN
        } else {
            if (previousMode != TextTrackMode.DISABLED) {
                _mode = TextTrackMode.DISABLED
            }
        }
        // Notifying only on a real change keeps repeated updates with the same selection silent.
        if (_mode != previousMode) {
            track.change()
        }
    }

    fun updateTrackGroup(trackGroup: Tracks.Group) {
        val index = trackGroups.indexOfFirst { it.mediaTrackGroup == trackGroup.mediaTrackGroup }
        if (index < 0) {
            trackGroups.add(trackGroup)
        } else {
            trackGroups[index] = trackGroup
        }
        updateMode()
    }

    override var mode: TextTrackMode
        get() = _mode
        set(mode) {
            // Returning early avoids resending identical overrides to the player.
            if (_mode == mode) {
                return // no change
            }
            _mode = mode
            // DISABLED gives an empty index list for every group; HIDDEN or SHOWING select every
            // track, e.g. a group of length 3 gives [0, 1, 2].
            val selectionOverrides = trackGroups.map { trackGroup ->
                val indices = if (_mode == TextTrackMode.DISABLED) {
                    emptyList()
                } else {
                    (0 until trackGroup.mediaTrackGroup.length).toList()
                }
                TrackSelectionOverride(trackGroup.mediaTrackGroup, indices)
            }
            // The player receives the new overrides before listeners learn of the mode change.
            player.updateMetadataTrackSelections(selectionOverrides)
            track.change()
        }
}
