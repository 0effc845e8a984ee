package com.valsafen.android.api.player.track.texttrack.cue

import com.valsafen.android.api.event.EventDispatcher
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent
import com.valsafen.android.api.player.track.texttrack.TextTrack
import org.json.JSONObject

/**
 * A piece of timed text or metadata of a text track, active from its start to its end (seconds).
 */
interface TextTrackCue : EventDispatcher<TextTrackCueEvent<*>> {
    val id: String
    val uid: Long
    val startTime: Double
    val endTime: Double
    val content: JSONObject?
    val track: TextTrack?
}
