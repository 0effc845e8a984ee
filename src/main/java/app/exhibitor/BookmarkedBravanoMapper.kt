package app.exhibitor

import app.event.ExhibitorConverter
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import event.PagedResult
import event.PaginationDataConverter

/**
 * Mapper class for converting bookmarked bravano data
 * into PagedResult<Exhibitor> using existing converters.
 */
internal class BookmarkedBravanoMapper(
    private val converter: ExhibitorConverter,
    private val paginationConverter: PaginationDataConverter,
) {
    /**
     * Maps community bookmarked bravano
     */
    fun mapCommunityBravano(
        data: BookmarkedBravanoForCommunityQuery.Data,
    ): PagedResult<Exhibitor> {
        // A null community or bravano connection throws IllegalArgumentException instead of
        // giving an empty page. Community nodes have no event, so the event arguments are null.
        val community = requireNotNull(data.community) { "Required value was null." }
        val bravanoConnection = requireNotNull(community.bravano) { "Required value was null." }

        // Map nodes directly to Exhibitor using the converter
        val bravano =
            bravanoConnection.nodes.map { node ->
                converter.convertOptionalEvent(
                    basicExhibitorInfo = node.basicExhibitorInfo,
                    exhibitorWithEvent = null,
                    eventId = null,
                )
            }

        // Use pagination converter
        return paginationConverter.toPagedResult(
            items = bravano,
            pageInfo = bravanoConnection.pageInfo.pageInfoBis,
            totalCount = bravanoConnection.totalCount,
        )
    }

    /**
     * Maps event bookmarked bravano
     */
    fun mapEventBravano(
        data: BookmarkedBravanoForEventQuery.Data,
        eventId: String?,
    ): PagedResult<Exhibitor> {
        // A missing bravano field throws, but null nodes are skipped and a null node list gives
        // an empty page. Unlike the community path, no total count is passed on.
        val eventBravano = requireNotNull(data.bravano) { "Required value was null." }

        // Extract bravano and transform using converter
        val bravano =
            eventBravano.nodes?.filterNotNull()?.map { node ->
                converter.convertOptionalEvent(
                    basicExhibitorInfo = node.basicEventExhibitorInfo.basicExhibitorInfo,
                    exhibitorWithEvent =
                        node.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
                    eventId = eventId,
                )
            } ?: emptyList()

        // Use pagination converter
        return paginationConverter.toPagedResult(
            items = bravano,
            pageInfo = eventBravano.pageInfo?.pageInfo,
        )
    }
}
