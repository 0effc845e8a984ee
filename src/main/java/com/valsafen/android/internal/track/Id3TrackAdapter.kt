package com.valsafen.android.internal.track

import androidx.media3.common.Tracks

import androidx.media3.extractor.metadata.id3.Id3Frame
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.internal.metadata.id3.toTheo
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.cue.ID3CueImpl
import kotlin.time.Duration
import kotlin.time.DurationUnit

internal class Id3TrackAdapter(
    player: Media3ContentPlayer,
    trackGroup: Tracks.Group,
) : AbstractMetadataTrackAdapter<Id3Frame>(
    player = player,
    trackGroup = trackGroup,
    trackType = TextTrackType.ID3
) {
    override fun onMetadata(entry: Id3Frame, presentationTime: Duration) {
        // Seconds as a double, e.g. 1500 ms becomes 1.5.
        val startTime = presentationTime.toDouble(DurationUnit.SECONDS)
        // Frames the converter cannot map are dropped and produce no cue.
        val theoId3Frame = entry.toTheo() ?: return
        // End time stays infinite until a later cue bounds it; with no existing cues it remains
        // so.
        val cue = ID3CueImpl(
            id = "",
            uid = TrackUidGenerator.nextCueUid(),
            startTime = startTime,
            endTime = Double.POSITIVE_INFINITY,
            frame = theoId3Frame,
        )
        // fix up the end times of the new cue and of the neighbouring cues
        val cueList = track.cues
        val cues = cueList.asList()
        if (cues.isNotEmpty()) {
            if (cueList.last().startTime < cue.startTime) {
                // new cue is after the last cue: fix the end times of the last cue(s)
                val lastStartTime = cues[cues.lastIndex].startTime
                // Every trailing cue sharing the last start time is closed, e.g. cues at 4 and 4
                // with a new cue at 6 both end at 6.
                for (i in cues.indices.reversed()) {
                    val c = cues[i]
                    if (c.startTime == lastStartTime) {
                        c.endTime = cue.startTime
                    } else {
                        break
                    }
                }
            } else {
                val firstCue = cues.first()
                if (firstCue.startTime > cue.startTime) {
                    // new cue is before the first cue: fix the end time of the new cue
                    cue.endTime = firstCue.startTime
                } else {
                    var index = cueList.findCueIndex(cue)
                    // A non-negative index means a match was found, and no end times are changed.
                    if (index < 0) {
                        // new cue is between the first and last cue: fix the end time of the new cue and possibly other existing cues
                        index = -1 - index // index now points at the first cue after the new cue
                        cues.getOrNull(index)?.let {
                            cue.endTime = it.startTime
                        }
                        // Step back to the cue just before the insertion point.
                        index--
                        cues.getOrNull(index)?.let {
                            // Only earlier-starting cues are shortened; one with the same start
                            // time keeps its end.
                            if (it.startTime < cue.startTime) {
                                // also fix the preceding cue(s) with same start time
                                val precedingStartTime = cues[index].startTime
                                for (i in index downTo 0) {
                                    val c = cues[i]
                                    if (c.startTime == precedingStartTime) {
                                        c.endTime = cue.startTime
                                    } else break
                                }
                            }
                        }
                    }
                }
            }
        }
        // Neighbours are adjusted before the cue is added, so the search above never sees the new
        // cue.
        track.addCue(cue)
        if (track.readyState < TextTrackReadyState.LOADED) {
            track.readyState = TextTrackReadyState.LOADED
        }
    }
}
