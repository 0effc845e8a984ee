package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import eventdate.DateFormatter
import java.time.ZonedDateTime

/** A date and time (an invitation's expiry) as text in the zone the event's timezone setting picks. */
class ZonedDateTimeConverter(
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
    private val dateFormatter: DateFormatter,
) {
    suspend fun convert(eventId: String, zonedDateTime: ZonedDateTime?): String? {
        zonedDateTime ?: return null
        val zoneId = getCurrentTimezoneSettingUseCase(eventId).zoneId
        return dateFormatter.formatDateTime(zonedDateTime.withZoneSameInstant(zoneId))
    }
}
