/*
 * Holds one page of an event's people list, with the event id and title, paged featured cards, the
 * online and recommended people with their totals, and filters, sort, display mode, ads and
 * attendee visibility.
 */
package app.event.person

import app.event.AdvertisementData
import app.product.recommendation.ProductDisplayMode
import event.PagedResult
import filters.EventFilter

data class EventPeopleListDomainData(
    override val viewMode: ProductDisplayMode,
    val onlinePeople: List<BasicPersonInfo>,
    val onlinePeopleTotalSize: Int,
    val people: PagedResult<PeopleViewFeaturedCardData>,
    val sortingType: PeopleListViewSort,
    val filters: List<EventFilter>?,
    private val advertisementsData: List<AdvertisementData>,
    val isVisibleAsAttendee: Boolean,
    val eventId: String,
    val eventTitle: String,
    val recommendedPeople: List<BasicPersonInfo>,
    val recommendedPeopleTotalSize: Int,
) : PeopleListContent() {
    /**
     * Exposes the private constructor list as the ads that PeopleListContent requires.
     */
    override val advertisements: List<AdvertisementData> get() = advertisementsData
}
