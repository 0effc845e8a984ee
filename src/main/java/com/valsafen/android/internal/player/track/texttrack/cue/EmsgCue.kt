/*
 * Builds a cue from a media3 emsg event message. It converts the Duration times to seconds for the
 * base cue and records the scheme URI, value, event id and raw message bytes, as a JSON array, in
 * the JSON content.
 */
package com.valsafen.android.internal.player.track.texttrack.cue

import androidx.media3.extractor.metadata.emsg.EventMessage
import com.valsafen.android.internal.player.track.TrackUidGenerator
import org.json.JSONArray
import org.json.JSONObject
import kotlin.time.Duration
import kotlin.time.DurationUnit

class EmsgCue(
    id: String,
    uid: Long = TrackUidGenerator.nextCueUid(),
    startTime: Duration,
    endTime: Duration,
    event: EventMessage
) : TextTrackCueBase(
    id, uid,
    startTime.toDouble(DurationUnit.SECONDS),
    endTime.toDouble(DurationUnit.SECONDS),
    JSONObject(mapOf(
        "id" to id,
        "startTime" to startTime.toDouble(DurationUnit.SECONDS),
        "endTime" to endTime.toDouble(DurationUnit.SECONDS),
        "schemeIDURI" to event.schemeIdUri,
        "value" to event.value,
        "emsgID" to event.id,
        "content" to JSONArray(event.messageData)
    ))
) {
    /**
     * The message bytes are also kept here as text decoded from UTF-8.
     */
    val messageData: String = String(event.messageData, Charsets.UTF_8)
    val scheme: String = event.schemeIdUri
}
