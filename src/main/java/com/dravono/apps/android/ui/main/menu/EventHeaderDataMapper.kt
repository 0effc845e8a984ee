/*
 * Maps an EventWithCommunityData to the header's PrisaRioState. The state holds the event title,
 * its start time formatted with DATE_SHORT_YEAR by the factory's formatter for that event id, and
 * a SideMenuAction chosen by determineMode.
 */
package com.dravono.apps.android.ui.main.menu

import app.event.EventWithCommunityData
import eventdate.DatePattern
import eventdate.EventDateFactory

class EventHeaderDataMapper(
    private val adjustingDateFormatterFactory: EventDateFactory
) {
    private fun determineMode(data: EventWithCommunityData): SideMenuAction {
        // Checked in order: eventsCount 2 gives Multiple whatever else holds. eventsCount 1 with
        // numberOfAllCommunities 2 gives Single. eventsCount 1, subCommunitiesCount 0 and
        // numberOfAllCommunities 1 give Hidden.
        return when {
            data.communityData.eventsCount > 1 -> SideMenuAction.Visible.Multiple
            data.communityData.subCommunitiesCount > 0 || data.numberOfAllCommunities > 1 ->
                SideMenuAction.Visible.Single
            else -> SideMenuAction.Hidden
        }
    }

    fun toHeaderData(eventWithCommunityData: EventWithCommunityData): PrisaRioState {
        return PrisaRioState(
            eventWithCommunityData.eventData.title,
            adjustingDateFormatterFactory
                .forEvent(eventWithCommunityData.eventData.id)
                .formatDate(
                    eventWithCommunityData.eventData.startDateTime,
                    DatePattern.DATE_SHORT_YEAR
                ),
            determineMode(eventWithCommunityData)
        )
    }
}
