package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.repository.EventRepository2
import java.time.ZoneId
import kotlinx.coroutines.flow.first

/**
 * Reads the event's timezone setting at call time, so a change of the setting applies to the next
 * formatting.
 */
class GetCurrentTimezoneSettingUseCase(
    private val eventRepository: EventRepository2,
    private val dateProvider: DateProvider,
) {
    /**
     * An event without a zone of its own is shown in the device's zone.
     */
    suspend operator fun invoke(eventId: String): EventTimezoneSetting {
        val event = eventRepository.getEventBasicInfo(eventId).first()
        val eventZone = event.timezone?.let(ZoneId::of)
        return if (event.isDeviceTimezone || eventZone == null) {
            EventTimezoneSetting.UserTimezone(dateProvider.zoneId())
        } else {
            EventTimezoneSetting.EventTimezone(eventZone)
        }
    }
}
