/*
 * Turns each decoded timecode entry into a TimeCodeCue on the TIMECODE track that the base adapter
 * supplies, and raises that track's readyState to LOADED once cues arrive.
 */
package com.valsafen.android.internal.track

import androidx.media3.common.C
import androidx.media3.common.Tracks
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.text.TimecodeEntry
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds

/**
 * Metadata track adapter for TIMECODE text tracks.
 */
internal class TimecodeTrackAdapter(
        player: Media3ContentPlayer,
        trackGroup: Tracks.Group,
) : AbstractMetadataTrackAdapter<TimecodeEntry>(
        player = player,
        trackGroup = trackGroup,
        trackType = TextTrackType.TIMECODE
) {

    override fun onMetadata(
            entry: TimecodeEntry,
            presentationTime: Duration,
    ) {
        // An unset presentation time throws IllegalStateException; otherwise the time is truncated
        // to whole seconds, e.g. 12.9 s becomes 12.
        check(presentationTime != C.TIME_UNSET.microseconds)

        val cue = TimeCodeCue(
                time = presentationTime.inWholeSeconds,
                timeCode = entry.timeCode
        )
        // Each entry adds a cue, and readyState is raised only when it is below LOADED, so a
        // higher state is kept.
        track.addCue(cue)

        // make sure the track's readyState is at least LOADED
        if (track.readyState < TextTrackReadyState.LOADED) {
            track.readyState = TextTrackReadyState.LOADED
        }
    }
}
