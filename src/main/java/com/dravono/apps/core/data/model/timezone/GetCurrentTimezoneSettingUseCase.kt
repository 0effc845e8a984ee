package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.repository.EventRepository2
import java.time.ZoneId
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the event's timezone setting at call time, so a change of the setting applies to the next
 * formatting.
 */
class GetCurrentTimezoneSettingUseCase(
    private val eventRepository: EventRepository2,
    private val dateProvider: DateProvider,
) {
    /**
     * An event without a zone of its own is shown in the device's zone, and so is an id that names
     * no event (the exhibitor's page passes its community's id when opened in a community).
     */
    suspend operator fun invoke(eventId: String): EventTimezoneSetting {
        val event = eventRepository.getEventBasicInfo(eventId).catch { }.firstOrNull()
        val eventZone = event?.timezone?.let(ZoneId::of)
        return if (event == null || event.isDeviceTimezone || eventZone == null) {
            EventTimezoneSetting.UserTimezone(dateProvider.zoneId())
        } else {
            EventTimezoneSetting.EventTimezone(eventZone)
        }
    }
}
