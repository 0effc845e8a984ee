package person

import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.repository.EventRepository2

/**
 * Builds the Me screen's event settings for an event: the settings query confirms the event (its
 * slug), and the event the app holds tells whether it takes place online. The query carries no
 * logo, cover or colours, so those stay empty.
 */
class MeDataConverter(private val eventRepository: EventRepository2) {

    fun convert(data: SettingsQuery.Data, eventId: String): EventSettings {
        val event = data.selectedEvent?.let { eventRepository.getEventSnapshot(eventId) }
        return EventSettings(
            logoUrl = null,
            coverUrl = null,
            theme = null,
            isOnline = event?.type == EventType.VIRTUAL,
        )
    }
}
