/*
 * Player error event with five array slots, one more than the other events: sequence number, type
 * id, creation time, playback position in milliseconds, then the error message.
 */
package com.valsafen.android.internal.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement

internal class PlayerErrorReport(
    private val error: String,
    private val currentTime: Long,
    time: Long = System.currentTimeMillis(),
    sequenceNumber: Long = 0
) : AnalyticsEvent(EventType2.VALSAFEN_ERROR, time, sequenceNumber) {

    override fun serialize(): JsonElement {
        val array = JsonArray()
        array.add(sequenceNumber)
        array.add(eventType.id)
        array.add(eventTime)
        array.add(currentTime)
        array.add(error)
        return array
    }

}
