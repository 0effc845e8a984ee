package app.eventview

/**
 * A view of an event that opens a screen. Sealed, so a when over the kinds needs no else branch.
 */
sealed class EventViewDomainData : EventView()

data class ChatEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

data class BravanoEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

data class FeedEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

data class PeopleEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

data class HostedBuyersEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

data class MyAIRecommendationsEventViewDomainData(override val baseData: CommunityViewBaseData) : EventViewDomainData()

/**
 * The badge view: what it shows depends on its content, not on the view kind.
 */
data class SelectedView(
    override val baseData: CommunityViewBaseData,
    val content: SelectedViewContent,
) : EventViewDomainData()
