package app.event

/**
 * What the event's side menu needs of the event's community: how many views (sub-communities) it
 * has and how many events.
 */
data class CommunityData(
    val subCommunitiesCount: Int,
    val eventsCount: Int,
)
