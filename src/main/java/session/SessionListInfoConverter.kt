/*
 * Both entry points read the same three things from their query data: the filters, the navigation
 * aggregations and the plannings total. They pass these to one builder, so the event and community
 * results differ only in where the data comes from. The result never holds sessions. Its featured
 * list is empty, and its page is empty and marked as the last page, with the view's total copied
 * into the page data.
 */
package session

import com.dravono.apps.android.coreapi.SessionListInfoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionListInfoAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.EventFilter as EventFilterFragment
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import event.AggregationConverter
import event.PagedResult
import event.PaginationData
import filters.EventFilter
import filters.EventFilterKind

/**
 * A view's list info (its filters, its aggregations and how many sessions it holds) into a
 * [SessionListResult] without sessions: the sessions themselves come page by page from the list
 * queries.
 */
internal class SessionListInfoConverter(
    private val aggregationConverter: AggregationConverter,
) {
    /**
     * aggregations stays null when the query has no navigation. Navigation entries whose
     * conversion gives null are dropped, so the list can be shorter than the navigation.
     */
    fun convertEvent(data: SessionListInfoAtEventLevelQuery.Data, eventId: String): SessionListResult =
        result(
            data.filterData.filters.map { it.eventFilter },
            data.data.navigation?.mapNotNull { aggregationConverter.convert(it.aggregation) },
            data.data.plannings.totalCount,
        )

    fun convertCommunity(data: SessionListInfoAtCommunityLevelQuery.Data, communityId: String): SessionListResult =
        result(
            data.filterData.filters.map { it.eventFilter },
            data.data.navigation?.mapNotNull { aggregationConverter.convert(it.aggregation) },
            data.data.plannings.totalCount,
        )

    /**
     * The page has a null cursor and hasNextPage false, so nextCursor and hasNextPage on this
     * result report no further page. The same totalCount is stored both on the result and in the
     * page's pagination data.
     */
    private fun result(filters: List<EventFilterFragment>, aggregations: List<event.Aggregation>?, totalCount: Int) =
        SessionListResult.WithoutBanners(
            filters = filters.map(::toEventFilter),
            aggregations = aggregations,
            totalCount = totalCount,
            featuredSessions = emptyList(),
            page = PagedResult(emptyList(), PaginationData(cursor = null, hasNextPage = false, totalCount = totalCount)),
        )

    /**
     * Display kinds other than tags, list and tree give a null type instead of failing. A value
     * with no path gets null options rather than an empty list, and each path step becomes an
     * option whose id is the step's value and whose name is its text.
     */
    fun toEventFilter(filter: EventFilterFragment) = EventFilter(
        id = filter.id,
        title = filter.name,
        displayTitle = filter.displayName,
        type = when (filter.display) {
            Core_EventFilterDisplay.TAGS -> EventFilterKind.TAGS
            Core_EventFilterDisplay.LIST -> EventFilterKind.LIST
            Core_EventFilterDisplay.TREE -> EventFilterKind.TREE
            else -> null
        },
        values = filter.values.map { value ->
            EventFilter.Value(
                id = value.id,
                name = value.name,
                color = value.color,
                options = value.path?.map { EventFilter.Option(id = it.value, name = it.text) },
            )
        },
    )
}
