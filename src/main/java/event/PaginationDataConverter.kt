package event

import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis

/**
 * Turns the API page info fragments into [PaginationData] and [PagedResult].
 */
class PaginationDataConverter {

    /**
     * A missing page info means there is no next page; the count then falls back to 0.
     */
    fun convert(pageInfo: PageInfo?): PaginationData = PaginationData(
        cursor = pageInfo?.nextCursor,
        hasNextPage = pageInfo?.hasNextPage ?: false,
        totalCount = pageInfo?.totalEdges ?: 0,
    )

    fun convert(pageInfo: PageInfoBis?, totalCount: Int): PaginationData = PaginationData(
        cursor = pageInfo?.endCursor,
        hasNextPage = pageInfo?.hasNextPage ?: false,
        totalCount = totalCount,
        previousCursor = pageInfo?.startCursor,
        hasPreviousPage = pageInfo?.hasPreviousPage ?: false,
    )

    fun <T> toPagedResult(items: List<T>, pageInfo: PageInfoBis?, totalCount: Int): PagedResult<T> =
        PagedResult(items, convert(pageInfo, totalCount))

    fun <T> toPagedResult(items: List<T>, pageInfo: PageInfo?): PagedResult<T> =
        PagedResult(items, convert(pageInfo))
}
