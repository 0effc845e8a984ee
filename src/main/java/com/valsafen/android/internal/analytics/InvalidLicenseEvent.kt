/*
 * License-failure event that serializes to a positional array of sequence number, type id,
 * creation time and error text.
 */
package com.valsafen.android.internal.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement

internal class InvalidLicenseEvent(
    private val error: String,
    time: Long = System.currentTimeMillis(),
    sequenceNumber: Long = 0
) : AnalyticsEvent(EventType2.VALSAFEN_INVALID_LICENSE, time, sequenceNumber) {

    override fun serialize(): JsonElement {
        val array = JsonArray()
        // When the event is sent through AnalyticsReporter.sendEvent, this is the number the
        // reporter assigned, not the constructor default.
        array.add(sequenceNumber)
        array.add(eventType.id)
        array.add(eventTime)
        array.add(error)
        return array
    }

}
