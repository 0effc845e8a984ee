/*
 * Impression-start event that serializes to sequence number, type id, creation time and source
 * string. The source type is left out of the array; AnalyticsReporterTask reads it to fill the
 * report's mime type.
 */
package com.valsafen.android.internal.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.valsafen.android.api.source.SourceType

internal class NewImpressionEvent(
    private val source: String,
    val sourceType: SourceType?,
    eventTime: Long = System.currentTimeMillis(),
    sequenceNumber: Long = 0
) : AnalyticsEvent(EventType2.NEW_IMPRESSION, eventTime, sequenceNumber) {

    override fun serialize(): JsonElement {
        val array = JsonArray()
        array.add(sequenceNumber)
        array.add(eventType.id)
        array.add(eventTime)
        array.add(source)
        return array
    }

}
