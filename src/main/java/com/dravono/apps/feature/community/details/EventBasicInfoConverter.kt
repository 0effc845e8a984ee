/*
 * Copies a basic event's fields into an EventItem tagged with the group it is shown under.
 */
package com.dravono.apps.feature.community.details

import app.community.EventItem
import app.event.BasicEventData
import com.dravono.apps.feature.community.model.EventGroupType

class EventBasicInfoConverter {

    /**
     * Field for field copy: the banner URL becomes imageUrl and the start and end date-times
     * become beginDate and endDate.
     */
    fun convert(eventBasicInfo: BasicEventData, eventGroupType: EventGroupType): EventItem {
        return EventItem(
            id = eventBasicInfo.id,
            title = eventBasicInfo.title,
            imageUrl = eventBasicInfo.bannerUrl,
            beginDate = eventBasicInfo.startDateTime,
            endDate = eventBasicInfo.endDateTime,
            eventGroupType = eventGroupType,
            eventType = eventBasicInfo.type
        )
    }

}
