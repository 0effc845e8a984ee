/*
 * Builds the public video track for one Media3 group and drives the player's video selection from
 * it. The constructor turns each non-trick-play format into a video quality that remembers its
 * index in the group, and takes the track's id, label, language and kind from the first such
 * format. When the group is replaced, qualities are refreshed from the formats at their stored
 * indices. applySelection either enables video with an override of the target indices or, when
 * disabled and the current override belongs to this group, turns video off and clears it.
 */
package com.valsafen.android.internal.track

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.internal.abr.AbrController
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.media3.getFormats
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.mediatrack.VideoTrackImpl
import com.valsafen.android.internal.player.track.mediatrack.quality.VideoQualityImpl

@OptIn(UnstableApi::class)
internal class VideoMediaTrack(
    player: Media3ContentPlayer,
    trackGroup: Tracks.Group
) : AbstractMediaTrack<VideoQuality>(player, trackGroup) {

    override val track: VideoTrackImpl

    /**
     * withIndex runs before filtering, so each index stays a position in the full group: if format
     * 0 is trick play, the first quality gets trackIndex 1.
     */
    init {
        // trick play formats are not exposed as qualities
        val formats = mediaTrackGroup.getFormats().withIndex().filter { (_, format) ->
            (format.roleFlags and C.ROLE_FLAG_TRICK_PLAY) == 0
        }
        // Throws when every format is trick play, since first() needs at least one element.
        val defaultFormat = formats.first().value

        val qualities = formats.map { (trackIndex, format) ->
            VideoQualityImpl(
                id = format.id ?: "",
                qualityId = TrackTypes.nextQualityId(),
                name = format.label,
                bitrate = format.bitrate,
                bandwidth = format.peakBitrate,
                trackIndex = trackIndex,
                width = format.width,
                height = format.height,
                frameRate = format.frameRate,
                bufferedBytes = 0.0
            )
        }

        // The kind is "main" only when the first non-trick-play format carries ROLE_FLAG_MAIN.
        val type = if ((defaultFormat.roleFlags and C.ROLE_FLAG_MAIN) != 0) "main" else "alternative"

        track = VideoTrackImpl(
            id = defaultFormat.id,
            uid = TrackUidGenerator.nextTrackUid(),
            label = defaultFormat.label,
            language = defaultFormat.language,
            kind = type,
            qualities = qualities,
            adapter = this
        )
    }

    /**
     * Runs after the base class, so the track is told of enable changes before quality data is
     * refreshed from mediaTrackGroup; a quality keeps its old id when the format has none.
     */
    override fun updateEnabledState() {
        super.updateEnabledState()

        for (quality in track.qualities) {
            val trackIndex = (quality as VideoQualityImpl).getTrackIndex()

            val format = mediaTrackGroup.getFormat(trackIndex)

            quality.update(
                id = format.id ?: quality.id,
                name = format.label,
                bitrate = format.bitrate,
                bandwidth = format.peakBitrate,
                width = format.width,
                height = format.height,
                frameRate = format.frameRate
            )
        }
    }

    override fun applySelection() {
        val player = player
        if (isEnabled) {
            try {
                // The pending mutation count is raised before the two player calls and lowered
                // through AbrController with -1 in finally, so it is restored even if a call
                // throws.
                player.pendingTrackSelectionMutations++
                player.setVideoEnabled(true)
                player.setVideoSelectionOverride(TrackSelectionOverride(mediaTrackGroup, getTargetTrackIndices()))
            } finally {
                AbrController.updatePendingTrackSelectionMutations(player, -1, player)
            }
        } else if (matchesSelectionOverride(player.getVideoSelectionOverride())) {
            try {
                player.pendingTrackSelectionMutations++
                player.setVideoEnabled(false)
                player.setVideoSelectionOverride(null)
            } finally {
                AbrController.updatePendingTrackSelectionMutations(player, -1, player)
            }
        }
    }

}
