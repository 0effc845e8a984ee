package com.quadarix.log.model

import timeutil.SessionTimeUtils
import com.quadarix.log.enums.Event
import com.quadarix.log.enums.EventType
import com.quadarix.log.enums.LogDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Decoding uses default Json settings, so absent keys take the defaults below while unknown keys
 * fail. Defaults are evaluated per instance, so each event gets its own parameter map and its own
 * creation time.
 */
@Serializable
data class LogEvent(
    /**
     * Arbitrary parameters of the event. [eventParameters] is a [MutableMap].
     */
    @SerialName("parameters")
    val eventParameters: MutableMap<String, String> = HashMap(),

    /**
     * The identifier of the app or package. This isn't serialized.
     */
    @Transient
    internal var logPackageId: String = "",

    /**
     * Event type.
     */
    @SerialName("logType")
    var eventType: EventType = EventType.LogEvent,

    /**
     * Event name.
     */
    @SerialName("name")
    var event: Event? = null,

    /**
     * The domain of the [Event]
     */
    var domain: LogDomain? = null,

    /**
     * Formatted timestamp of the event; defaults to the current time.
     */
    var date: String = SessionTimeUtils.formatTimestamp(SessionTimeUtils.currentTimeMillis())
) {

    /**
     * Overwrites any value already under key, and returns this so calls can be chained.
     */
    fun addParameter(key: String, value: String) = apply {
        this.eventParameters[key] = value
    }

    /**
     * Parsed from date on every read. Setting null stamps the current time instead of clearing it.
     */
    var dateInstant: Long?
        get() = SessionTimeUtils.parseTimestamp(date)
        set(value) {
            date = SessionTimeUtils.formatTimestamp(value ?: SessionTimeUtils.currentTimeMillis())
        }

    companion object {
        @JvmStatic
        fun createFromJson(json: String): LogEvent {
            // logPackageId is transient, so decoded instances hold an empty string until it is
            // set.
            return Json.decodeFromString(json)
        }

        /**
         * Creates an empty instance.
         */
        @JvmStatic
        fun create(): LogEvent {
            return LogEvent()
        }

        /**
         * Creates an instance with the properties [domain] and [event] set.
         */
        @JvmStatic
        fun create(domain: LogDomain, event: Event): LogEvent {
            return LogEvent(domain = domain, event = event)
        }

        /**
         * Creates an instance with the properties [domain], [event] and [eventType] set.
         */
        @JvmStatic
        fun createDebug(domain: LogDomain, event: Event): LogEvent {
            return LogEvent(domain = domain, event = event, eventType = EventType.DebugLog)
        }
    }

    fun setDomain(domain: LogDomain) = apply { this.domain = domain }

    fun setEvent(event: Event) = apply { this.event = event }
}
