/*
 * Builds a time-only start–end text for a meeting, after moving both ends into the event's
 * configured time zone with withZoneSameInstant.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import timeformat.FormatMode
import timeformat.SessionTimeFormatter
import com.dravono.apps.core.data.time.DateTimeRange

class StartEndTimeTextGenerator(
    private val timeFormatter: SessionTimeFormatter,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
) {

    suspend fun createFormattedTime(
        eventId: String,
        meetingDurationRange: DateTimeRange,
    ): String {
        val timezoneSetting = getCurrentTimezoneSettingUseCase(eventId)
        val startDateTime = meetingDurationRange.start.withZoneSameInstant(timezoneSetting.zoneId)
        val endDateTime = meetingDurationRange.endInclusive.withZoneSameInstant(timezoneSetting.zoneId)
        // Unlike the zone-suffixed generator, no zone name is appended here, and the formatter is
        // asked for FormatMode.TIME explicitly.
        return timeFormatter.format(
            inputStartDate = startDateTime,
            inputEndDate = endDateTime,
            formatMode = FormatMode.TIME
        )
    }
}
