/*
 * Base for analytics events: each carries a type, a creation time in epoch milliseconds, and a
 * sequence number that AnalyticsReporter overwrites before sending.
 */
package com.valsafen.android.internal.analytics

import com.google.gson.JsonElement

internal abstract class AnalyticsEvent(
    val eventType: EventType2,
    val eventTime: Long = System.currentTimeMillis(),
    var sequenceNumber: Long = 0
) {

    fun isImmediateEvent(): Boolean {
        return eventType == EventType2.NEW_IMPRESSION || eventType == EventType2.VALSAFEN_INVALID_LICENSE
    }

    abstract fun serialize(): JsonElement

}
