/*
 * Moves a date into the device's default zone, keeping the same instant, when a timezone setting
 * asks for it. Otherwise the date is returned unchanged.
 */
package eventdate

import app.event2.DeviceTimezoneProvider
import com.dravono.apps.core.data.repository.EventRepository2 as EventsRepository
import java.time.ZoneId
import java.time.ZonedDateTime

class EventDateAdjuster(
    private val eventsRepository: EventsRepository,
) {

    fun adjustToTimezone(date: ZonedDateTime, timezoneAdjustmentProvider: DeviceTimezoneProvider): ZonedDateTime =
        if (timezoneAdjustmentProvider.isDeviceTimezone) date.withZoneSameInstant(ZoneId.systemDefault()) else date

    fun adjustForEvent(date: ZonedDateTime, eventId: String): ZonedDateTime {
        // If no snapshot is found, the date stays as it is. A found snapshot acts as the
        // DeviceTimezoneProvider.
        val eventFields = eventsRepository.getEventSnapshot(eventId)
            ?: return date
        return adjustToTimezone(date, eventFields)
    }

    /**
     * Without a current event id, the date is returned as it is.
     */
    fun adjustForDefaultEvent(date: ZonedDateTime) =
        eventsRepository.getCurrentEventId()?.let { adjustForEvent(date, it) } ?: date
}
