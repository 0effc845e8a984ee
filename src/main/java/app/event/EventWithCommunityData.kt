/*
 * Bundles an event's basic data, its views, its community counts and the overall community total.
 */
package app.event

import app.eventview.EventView as EventView2

public data class EventWithCommunityData(
    val eventData: BasicEventData,
    val eventViews: List<EventView2>,
    val communityData: CommunityData,
    val numberOfAllCommunities: Int
)
