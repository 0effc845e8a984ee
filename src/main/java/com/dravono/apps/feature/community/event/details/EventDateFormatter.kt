/*
 * Builds one display string for an event's start and end times. formatEventDates gets a date
 * formatter for the event's id from the factory and passes it to formatDateRange. formatDateRange
 * picks a same-day or multi-day layout, takes its separators and format string from the resource
 * provider, and capitalises the first character of the result.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import eventdate.DatePattern
import eventdate.DateFormatter
import eventdate.EventDateFactory
import app.event2.EventFields
import java.time.ZonedDateTime

class EventDateFormatter(
    private val formatterFactory: EventDateFactory,
    private val resourceProvider: ResourceProvider
) {

    private fun formatDateRange(
        startDate: ZonedDateTime, endDate: ZonedDateTime, dateFormatter: DateFormatter
    ): String {
        // The day test uses toLocalDate, which gives each value's date in its own zone, so both
        // times are compared on their calendar dates only.
        val formatted = if (startDate.toLocalDate() == endDate.toLocalDate()) {
            val startDateFormatted = dateFormatter.formatDate(startDate, DatePattern.DATE_FULL)
            // The separator is lowercased because it sits mid-sentence, after the full date.
            val str2 = resourceProvider.getString(ResourceIds.dateTimeSeparator).lowercase()
            val startTimeFormatted = dateFormatter.formatDate(startDate, DatePattern.TIME_ONLY)
            val str4 = resourceProvider.getString(ResourceIds.timeRangeSeparator)
            val endTimeFormatted = dateFormatter.formatDate(endDate, DatePattern.TIME_ONLY)
            "$startDateFormatted $str2 $startTimeFormatted $str4 $endTimeFormatted"
        } else {
            // Different days: each side gets a full date-time, and both are inserted into one
            // format resource.
            resourceProvider.getStringWithArgs(
                ResourceIds.dateTimeRangeFormat,
                dateFormatter.formatDate(startDate, DatePattern.DATETIME_FULL),
                dateFormatter.formatDate(endDate, DatePattern.DATETIME_FULL)
            )
        }
        // Only the first character is uppercased, so a lowercase date or format string still
        // starts with a capital.
        return formatted.replaceFirstChar { it.uppercase() }
    }

    fun formatEventDates(
        event: EventFields, startDate: ZonedDateTime, endDate: ZonedDateTime
    ): String {
        val dateFormatter = formatterFactory.forEvent(event.id)
        return formatDateRange(
            startDate, endDate, dateFormatter
        )
    }
}
