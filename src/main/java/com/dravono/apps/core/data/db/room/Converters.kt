/*
 * Converts enums and zoned date-times to strings for storage, and back again. Enums are stored by
 * constant name. Parsing an unknown name gives null, except for event types, which fall back to
 * the last declared constant. Null input gives null output in every direction.
 */
package com.dravono.apps.core.data.db.room

import answer.ErrorCode2
import app.contacts.ContactKind
import app.contacts.model.ContactStatus
import com.google.gson.Gson
import com.dravono.apps.core.data.db.room.model.event.EventType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object Converters {

    /**
     * This format writes the offset and the bracketed zone id, so parsing restores the same zone,
     * not just the same instant.
     */
    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @JvmStatic
    fun contactTypeToString(value: ContactKind?): String? {
        return value?.name
    }

    @JvmStatic
    fun eventTypeToString(value: EventType?): String? {
        return value?.name
    }

    @JvmStatic
    fun connectionToString(value: ContactStatus?): String? {
        return value?.name
    }

    @JvmStatic
    fun kindToString(value: ErrorCode2?): String? {
        return value?.name
    }

    @JvmStatic
    fun dateTimeToString(value: ZonedDateTime?): String? {
        return value?.format(isoFormatter)
    }

    @JvmStatic
    fun stringToContactType(value: String?): ContactKind? {
        return value?.let {
            return kotlin.runCatching { value.let { ContactKind.valueOf(it) } }.getOrNull()
        }
    }

    @JvmStatic
    fun stringToEventType(value: String?): EventType? {
        return value?.let {
            // valueOf is case-sensitive, so an unknown or differently cased name maps to the last
            // EventType constant instead of null.
            kotlin.runCatching { value.let { EventType.valueOf(it) } }.getOrElse { EventType.values().last() }
        }
    }

    @JvmStatic
    fun stringToConnection(value: String?): ContactStatus? {
        return value?.let {
            kotlin.runCatching { value.let { ContactStatus.valueOf(it) } }.getOrNull()
        }
    }

    @JvmStatic
    fun stringToKind(value: String?): ErrorCode2? {
        return value?.let {
            kotlin.runCatching { value.let { ErrorCode2.valueOf(it) } }.getOrNull()
        }
    }

    @JvmStatic
    fun stringToDateTime(value: String?): ZonedDateTime? {
        // There is no runCatching here, so a malformed string throws DateTimeParseException to the
        // caller.
        return value?.let { isoFormatter.parse(value, ZonedDateTime::from) }
    }

    private val gson = Gson()
}
