package app.community2

import app.communityview.CommunityViewDomainData

/**
 * Holds the data about a Community.
 */
data class CommunityData(
    val id: String,
    val name: String,
    val theme: Theme,
    val description: String?,
    val title: String?,
    val bannerUrl: String?,
    val futureEvents: EventsData,
    val ongoingEvents: EventsData,
    val pastEvents: EventsData,
    val suggestedEvents: EventsData,
    val communityViews: List<CommunityViewDomainData> = emptyList(),
    val slug: String
)
