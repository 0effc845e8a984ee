package com.valsafen.android.internal.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * An ad of the SDK's own ad integration was shown.
 */
internal class TheoAdsImpressionEvent(
    time: Long = System.currentTimeMillis(),
    sequenceNumber: Long = 0
) : AnalyticsEvent(EventType2.THEOADS_IMPRESSION, time, sequenceNumber) {
    /**
     * Sequence number, type id and event time.
     */
    override fun serialize(): JsonElement {
        val array = JsonArray()
        array.add(sequenceNumber)
        array.add(eventType.id)
        array.add(eventTime)
        return array
    }
}
