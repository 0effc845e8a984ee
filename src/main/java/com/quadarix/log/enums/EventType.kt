/*
 * Tags a LogEvent as "event" or "debug"; createDebug selects DebugLog.
 */
package com.quadarix.log.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EventType {
    @SerialName("event")
    LogEvent,

    @SerialName("debug")
    DebugLog
}
