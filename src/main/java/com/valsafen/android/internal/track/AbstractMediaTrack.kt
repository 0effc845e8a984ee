/*
 * Bridges one Media3 track group to a public media track: subclasses build `track` and implement
 * applySelection, while this base keeps the enabled flag in step with the group's selection state.
 * Assigning a new trackGroup re-reads isSelected, notifies the track when that state changes, and
 * re-applies the selection when the track has just become enabled with target qualities set.
 * Target qualities are turned into track indices within the group, and formats reported by the
 * player are matched back to qualities to update the active quality.
 */
package com.valsafen.android.internal.track

import androidx.annotation.OptIn
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi

import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl
import com.valsafen.android.internal.player.track.mediatrack.quality.QualityImpl

@OptIn(UnstableApi::class)
internal abstract class AbstractMediaTrack<Q : Quality>(
    val player: Media3ContentPlayer,
    trackGroup: Tracks.Group
) : MediaTrackImpl.Adapter<Q> {

    abstract val track: MediaTrackImpl<Q>

    var trackGroup: Tracks.Group = trackGroup
        set(value) {
            field = value
            updateEnabledState()
        }

    /**
     * Taken from the constructor argument only; later trackGroup assignments do not change it, so
     * selection overrides keep referring to this group.
     */
    val mediaTrackGroup: TrackGroup = trackGroup.mediaTrackGroup

    private var enabled = false

    private var lastActiveFormat: Format? = null

    var isAvailable: Boolean = true
        set(value) {
            if (!value) {
                // Clearing the remembered format makes the next matching format in
                // updateActiveQuality report a change even when it equals the current active
                // quality.
                lastActiveFormat = null
            }
            field = value
        }

    /**
     * Returns an empty list when disabled; with no target qualities and a group of 3 tracks it
     * returns [0, 1, 2]; otherwise it returns each target's stored index, and every target must be
     * a QualityImpl or the cast throws.
     */
    fun getTargetTrackIndices(): List<Int> {
        if (!isEnabled) {
            return emptyList()
        }
        val targetQualities = track.targetQualities
        if (targetQualities.length() == 0) {
            // If there are no target qualities, select all tracks of the group and let Media3 handle the choice.
            return (0 until trackGroup.length).toList()
        }
        return targetQualities.map { (it as QualityImpl).getTrackIndex() }
    }

    open fun updateEnabledState() {
        val wasEnabled = enabled
        enabled = trackGroup.isSelected
        if (wasEnabled != enabled) {
            track.trackChanged()
        }
        // Only a false-to-true transition with at least one target quality pushes a selection;
        // other transitions only notify the track.
        if (!wasEnabled && isEnabled && track.targetQualities.length() > 0) {
            applySelection()
        }
    }

    abstract fun applySelection()

    /**
     * Setting the flag pushes the change to the player at once through applySelection; the getter
     * returns the cached flag.
     */
    override var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
            applySelection()
        }

    /**
     * Neither setter reads its argument; applySelection works from track.targetQualities through
     * getTargetTrackIndices.
     */
    override fun setTargetQualities(targetQualities: List<Q>?) {
        applySelection()
    }

    override fun setTargetQuality(quality: Q?) {
        applySelection()
    }

    fun updateActiveQuality(format: Format) {
        // An exact id match wins; otherwise a quality whose id contains ":" plus the format id and
        // whose name equals the format label is used, so format id "2" labelled "HD" matches
        // quality id "v:2" named "HD".
        val trackQuality = track.qualities.find { it.id == format.id } ?: track.qualities.find {
            it.id.contains(":${format.id}") && it.name == format.label
        }
        if (trackQuality == null) {
            // the track does not have this quality, do not update
            return
        }

        // Reports only a changed quality, or any quality when no format has been remembered yet.
        if (trackQuality != track.activeQuality || lastActiveFormat == null) {
            track.activeQualityChanged(trackQuality)
            lastActiveFormat = format
        }
    }

    /**
     * With an override, the result depends only on whether it targets this group; without one, it
     * follows the group's selection state.
     */
    fun matchesSelectionOverride(selectionOverride: TrackSelectionOverride?): Boolean {
        return if (selectionOverride != null) {
            selectionOverride.mediaTrackGroup == mediaTrackGroup
        } else {
            // if no selection override is set, the track group can only be selected if enabled.
            trackGroup.isSelected
        }
    }

}
