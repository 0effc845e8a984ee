/*
 * Converts a stored event into the display item for an event card, formatting its start and end
 * times into one date range text.
 */
package app.eventinfo

import com.dravono.apps.core.data.db.room.model.event.EventType
import app.event.BasicEventData
import eventdate.EventDateFormatter

class EventInfoMapper(
    private val dateFormatter: EventDateFormatter,
) {

    /**
     * isVirtual is true only when the event type is EventType.VIRTUAL, and every other type gives
     * false; bannerUrl becomes imageUrl unchanged.
     */
    fun toUiModel(event: BasicEventData): EventInfoItem {
        return EventInfoItem(
            id = event.id,
            title = event.title,
            imageUrl = event.bannerUrl,
            dateRange = dateFormatter.formatRange(
                startDate = event.startDateTime,
                endDate = event.endDateTime
            ),
            isVirtual = event.type == EventType.VIRTUAL
        )
    }
}
