/*
 * Turns each emsg event message into a cue on the metadata track and marks the track loaded.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.Tracks

import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.cue.EmsgCue
import androidx.media3.extractor.metadata.emsg.EventMessage as EmsgEvent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class EmsgTrackAdapter(
    player: Media3ContentPlayer,
    trackGroup: Tracks.Group,
) : AbstractMetadataTrackAdapter<EmsgEvent>(
    player = player,
    trackGroup = trackGroup,
    trackType = TextTrackType.EMSG
) {
    override fun onMetadata(entry: EmsgEvent, presentationTime: Duration) {
        // The event's millisecond duration sets the end, e.g. a start of 10 s with durationMs 2500
        // ends at 12.5 s.
        val endTime = presentationTime + entry.durationMs.toDuration(DurationUnit.MILLISECONDS)
        val cue = EmsgCue(
            id = "",
            uid = TrackUidGenerator.nextCueUid(),
            startTime = presentationTime,
            endTime = endTime,
            event = entry,
        )
        track.addCue(cue)
        // The ready state only rises to LOADED when it is below it, so a higher state is never
        // lowered.
        if (track.readyState < TextTrackReadyState.LOADED) {
            track.readyState = TextTrackReadyState.LOADED
        }
    }
}
