/*
 * Wraps one Media3 audio track group as an audio track whose qualities are its formats, one per
 * format index. applySelection pushes this track's enabled state into the player's audio
 * enablement and selection override. updateEnabledState refreshes each quality from the group's
 * current formats after the base class updates the enabled state.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.common.TrackSelectionOverride

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality
import com.valsafen.android.internal.abr.AbrController
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.media3.getFormats
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.mediatrack.AudioTrackImpl
import com.valsafen.android.internal.player.track.mediatrack.quality.AudioQualityImpl

internal class AudioTrackAdapter(
    player: Media3ContentPlayer,
    trackGroup: Tracks.Group,
) : AbstractMediaTrack<AudioQuality>(player, trackGroup) {

    override val track: AudioTrackImpl

    init {
        val format = mediaTrackGroup.getFormat(0)
        // Each quality records its format position as trackIndex so updateEnabledState can re-read
        // the same format later; a null format id becomes an empty string and sampleRate fills
        // both sampling-rate fields.
        val qualities = mediaTrackGroup.getFormats().mapIndexed { index, trackFormat ->
            AudioQualityImpl(
                id = trackFormat.id.orEmpty(),
                uid = TrackTypes.nextQualityId(),
                label = trackFormat.label,
                bandwidth = trackFormat.bitrate,
                channelCount = trackFormat.channelCount,
                trackIndex = index,
                samplingRate = trackFormat.sampleRate,
                audioSamplingRate = trackFormat.sampleRate,
            )
        }
        // Only the first format's flags decide the kind: e.g. flags holding SELECTION_FLAG_DEFAULT
        // and SELECTION_FLAG_FORCED give a nonzero mask and "main", while flags without the
        // default bit give "alternative".
        val kind = if (
            format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0
        ) {
            "main"
        } else {
            "alternative"
        }
        track = AudioTrackImpl(
            uid = TrackUidGenerator.nextTrackUid(),
            id = format.id,
            label = format.label,
            language = format.language,
            kind = kind,
            qualities = qualities,
            adapter = this,
        )
    }

    override fun applySelection() {
        if (isEnabled) {
            val contentPlayer = player
            // The counter is raised before both player calls, and the finally block hands -1 to
            // AbrController for this player even if a setter throws.
            try {
                contentPlayer.pendingTrackSelectionMutations++
                player.setAudioEnabled(true)
                player.setAudioSelectionOverride(TrackSelectionOverride(
                    mediaTrackGroup,
                    getTargetTrackIndices(),
                ))
            } finally {
                AbrController.updatePendingTrackSelectionMutations(contentPlayer, -1, contentPlayer)
            }
        } else {
            // Audio is switched off only when the player's current override matches this track, so
            // disabling one track leaves another track's selection alone.
            if (matchesSelectionOverride(player.getAudioSelectionOverride())) {
                val contentPlayer = player
                try {
                    contentPlayer.pendingTrackSelectionMutations++
                    player.setAudioEnabled(false)
                    player.setAudioSelectionOverride(null)
                } finally {
                    AbrController.updatePendingTrackSelectionMutations(contentPlayer, -1, contentPlayer)
                }
            }
        }
    }

    override fun updateEnabledState() {
        super.updateEnabledState()
        // The cast holds for qualities built in init; trackIndex must still lie within the group's
        // length.
        for (quality in track.qualities) {
            quality as AudioQualityImpl
            val trackFormat = mediaTrackGroup.getFormat(quality.trackIndex)
            quality.update(
                id = trackFormat.id ?: quality.id,
                label = trackFormat.label,
                bandwidth = trackFormat.bitrate,
                channelCount = trackFormat.channelCount,
                samplingRate = trackFormat.sampleRate,
                audioSamplingRate = trackFormat.sampleRate,
            )
        }
    }
}
