/*
 * Holds one page of a community's people list: paged featured cards, the online people with their
 * total count, filters, sort, display mode, ads and the attendee-visibility flag.
 */
package app.event.person

import app.event.AdvertisementData
import app.product.recommendation.ProductDisplayMode
import event.PagedResult
import filters.EventFilter

data class CommunityPeopleListDomainData(
    val people: PagedResult<PeopleViewFeaturedCardData>,
    val onlinePeople: List<BasicPersonInfo>,
    val onlinePeopleTotalSize: Int,
    val filters: List<EventFilter>?,
    val sortingType: PeopleListViewSort,
    override val viewMode: ProductDisplayMode,
    private val advertisementsData: List<AdvertisementData>,
    val isVisibleAsAttendee: Boolean
) : PeopleListContent() {
    /**
     * Exposes the private constructor list as the ads that PeopleListContent requires.
     */
    override val advertisements: List<AdvertisementData> get() = advertisementsData
}
