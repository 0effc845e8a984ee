/*
 * Turns a time code into a zero-length text cue whose start and end are both the given time, with
 * hours, minutes, seconds and frames as JSON content and a freshly generated uid.
 */
package com.valsafen.android.internal.track

import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import com.valsafen.android.internal.text.TimeCode

import org.json.JSONObject

import kotlin.time.Duration.Companion.seconds

class TimeCodeCue(
    time: Long,
    timeCode: TimeCode
) : TextTrackCueBase(
    id = "",
    uid = TrackUidGenerator.nextCueUid(),
    startTime = time.toDouble(),
    endTime = time.toDouble(),
    content = JSONObject(
        mapOf(
            "hours" to timeCode.hours,
            "minutes" to timeCode.minutes,
            "seconds" to timeCode.seconds,
            "frames" to timeCode.frames
        )
    )
)
