package session

import app.event.AdvertisementData
import event.Aggregation
import event.PagedResult
import filters.EventFilter

/**
 * A view's sessions as a list shows them: the filters and day or text aggregations of the view,
 * the number of its sessions, its featured sessions and a page of them, with the banner adverts
 * when the view has some.
 */
sealed class SessionListResult {
    abstract val filters: List<EventFilter>
    abstract val aggregations: List<Aggregation>?
    abstract val totalCount: Int
    abstract val featuredSessions: List<Session2>
    abstract val page: PagedResult<Session2>

    val nextCursor: String? get() = page.pageInfo.cursor
    val hasNextPage: Boolean get() = page.pageInfo.hasNextPage

    data class WithBanners(
        override val filters: List<EventFilter>,
        override val aggregations: List<Aggregation>?,
        override val totalCount: Int,
        override val featuredSessions: List<Session2>,
        override val page: PagedResult<Session2>,
        val bannerAdverts: List<AdvertisementData>,
    ) : SessionListResult()

    data class WithoutBanners(
        override val filters: List<EventFilter>,
        override val aggregations: List<Aggregation>?,
        override val totalCount: Int,
        override val featuredSessions: List<Session2>,
        override val page: PagedResult<Session2>,
    ) : SessionListResult()
}
