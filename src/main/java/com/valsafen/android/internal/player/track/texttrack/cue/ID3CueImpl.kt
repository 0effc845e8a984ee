package com.valsafen.android.internal.player.track.texttrack.cue

import com.valsafen.android.api.player.track.texttrack.id3.ID3Cue
import com.valsafen.android.api.player.track.texttrack.id3.ID3Frame
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import org.json.JSONObject

/**
 * @suppress
 */
internal class ID3CueImpl(
    id: String,
    uid: Long = TrackUidGenerator.nextCueUid(),
    startTime: Double,
    endTime: Double,
    override val frame: ID3Frame
) : TextTrackCueBase(
    id, uid,
    startTime,
    endTime,
    JSONObject(mapOf(
        "id" to id,
        "startTime" to startTime,
        "endTime" to endTime,
        "content" to JSONObject(FrameJsonSerializer.toJson(frame))
    ))
), ID3Cue
