/*
 * Builds the people-list screen content from one PeopleListQuery response. Featured cards, online
 * people, sort and view mode are converted once, up front. The content context then picks the
 * result type: an event variant that also carries event config and recommendations, or a community
 * variant. Filters and advertisements are converted the same way in both branches.
 */
package app.event.person

import app.event.EventAdvertisementConverter
import app.event.filter.EventFilterDataConverter
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.core.data.model.ContentContext
import event.PaginationDataConverter
import event.ViewModeMapper

class PeopleListConverter(
    private val viewModeConverter: ViewModeMapper,
    private val eventPeopleConverter: BasicPersonInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val peopleListViewSortConverter: PeopleListViewSortConverter,
    private val peopleViewFeaturedCardConverter: FeaturedCardConverter,
    private val eventAdvertisementDataConverter: EventAdvertisementConverter,
    private val eventFilterDataConverter: EventFilterDataConverter,
) {

    fun convert(data: PeopleListQuery.Data, contentContext: ContentContext): PeopleListContent {
        // Cards are converted first, then wrapped with the page info and total count of the same
        // connection to form a paged result.
        val eventFeaturedCards = paginationDataConverter.toPagedResult(
            items = peopleViewFeaturedCardConverter.convert(data.view.peopleViewFeaturedCards.nodes.map { it.peopleViewFeaturedCard }),
            pageInfo = data.view.peopleViewFeaturedCards.pageInfo.pageInfoBis,
            totalCount = data.view.peopleViewFeaturedCards.totalCount,
        )

        // Online people become a plain list. Their total count is passed on separately as
        // onlinePeopleTotalSize in each branch.
        val eventPeople =
            eventPeopleConverter.convertAll(data.view.onlinePeople.nodes.map { it.basicEventPersonInfo })

        // Several server sorts can collapse into one value here, for example NAME becomes
        // LAST_NAME.
        val viewSort = peopleListViewSortConverter.convert(data.view.eventPeopleListSort)
        val viewMode = viewModeConverter.toPeopleViewMode(viewMode = data.view.viewMode)

        // Both branches reuse the same converted cards, people, sort and view mode; only the extra
        // data differs.
        return when (contentContext) {
            is ContentContext.Event -> {
                // The event branch cannot be built without eventConfig. If it is null,
                // requireNotNull throws IllegalArgumentException instead of returning partial
                // content.
                val eventConfig = requireNotNull(data.eventConfig)
                EventPeopleListDomainData(
                    viewMode = viewMode,
                    onlinePeople = eventPeople,
                    onlinePeopleTotalSize = data.view.onlinePeople.totalCount,
                    people = eventFeaturedCards,
                    sortingType = viewSort,
                    filters = data.view.filters?.map { eventFilterDataConverter.convert(it.eventFilter) },
                    advertisementsData = data.view.advertisements.mapNotNull {
                        // Advertisements that the converter returns null for are left out.
                        eventAdvertisementDataConverter.convert(it.eventAdvertisementFragment)
                    },
                    isVisibleAsAttendee = eventConfig.isVisibleAsAttendee,
                    eventId = eventConfig.id,
                    eventTitle = eventConfig.title,
                    recommendedPeople = data.view.recommendations?.recommendedEntities?.map { it.person.basicEventPersonInfo }.orEmpty()
                        .let { basic -> eventPeopleConverter.convertAll(basic) },
                    recommendedPeopleTotalSize = data.view.recommendations?.totalCount ?: 0

                )
            }

            is ContentContext.Community -> {
                // The community variant has no event id, title or recommendations. Attendee
                // visibility defaults to false when communityConfig is null.
                CommunityPeopleListDomainData(
                    people = eventFeaturedCards,
                    onlinePeople = eventPeople,
                    onlinePeopleTotalSize = data.view.onlinePeople.totalCount,
                    filters = data.view.filters?.map { eventFilterDataConverter.convert(it.eventFilter) },
                    sortingType = viewSort,
                    viewMode = viewMode,
                    advertisementsData = data.view.advertisements.mapNotNull {
                        eventAdvertisementDataConverter.convert(
                            it.eventAdvertisementFragment
                        )
                    },
                    isVisibleAsAttendee = data.communityConfig?.isVisibleAsAttendee ?: false
                )
            }
        }
    }

}
