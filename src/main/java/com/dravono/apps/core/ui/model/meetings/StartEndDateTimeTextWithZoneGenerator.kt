/*
 * Builds a start–end text in the event's configured time zone, followed by that zone's full name
 * in parentheses. withZoneSameInstant keeps the same instants and only shifts the wall-clock
 * fields. SessionTimeFormatter then renders the range in its default mode.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import java.time.format.TextStyle
import java.util.Locale
import timeformat.SessionTimeFormatter
import com.dravono.apps.core.data.time.DateTimeRange

class StartEndDateTimeTextWithZoneGenerator(
    private val timeFormatter: SessionTimeFormatter,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
) {

    suspend fun generate(
        eventId: String,
        dateTime: DateTimeRange,
    ): String {
        val timezoneSetting = getCurrentTimezoneSettingUseCase(eventId)
        // The zone name is localized with the device's default locale, not a locale taken from the
        // event.
        val timezoneName = timezoneSetting.zoneId.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val startDateTime = dateTime.start.withZoneSameInstant(timezoneSetting.zoneId)
        val endDateTime = dateTime.endInclusive.withZoneSameInstant(timezoneSetting.zoneId)
        val startEndTime = timeFormatter.format(
            inputStartDate = startDateTime,
            inputEndDate = endDateTime
        )
        return "$startEndTime ($timezoneName)"
    }
}
