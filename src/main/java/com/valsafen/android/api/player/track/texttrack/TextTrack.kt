package com.valsafen.android.api.player.track.texttrack

import com.valsafen.android.api.player.track.Track
import com.valsafen.android.api.player.track.texttrack.cue.CueList
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue

/**
 * A track of timed text (subtitles, captions, chapters or metadata) made of cues.
 */
interface TextTrack : Track {
    val inBandMetadataTrackDispatchType: String?
    val readyState: TextTrackReadyState
    val type: TextTrackType
    val source: String?
    val isForced: Boolean
    val captionChannel: Int?
    var mode: TextTrackMode
    val cues: CueList<out TextTrackCue>
    val activeCues: CueList<out TextTrackCue>
}
