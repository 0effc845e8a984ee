/*
 * Builds a paged list of people in two steps: it converts the raw person nodes first, then wraps
 * them with the page info and total count through the pagination converter.
 */
package app.event.person

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import event.PagedResult
import event.PaginationDataConverter

class PaginatedPeopleConverter(
    private val paginationDataConverter: PaginationDataConverter,
    private val eventPeopleConverter: BasicPersonInfoConverter,
) {
    /**
     * totalCount is passed on as given and is not checked against the number of nodes.
     */
    fun convert(
        pageInfo: PageInfoBis,
        totalCount: Int,
        nodes: List<BasicEventPersonInfo>
    ): PagedResult<BasicPersonInfo> {
        return paginationDataConverter.toPagedResult(
            items = eventPeopleConverter.convertAll(nodes),
            pageInfo = pageInfo,
            totalCount = totalCount
        )
    }
}
