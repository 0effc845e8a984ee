/*
 * Adapts the online-people query result into a paged list of basic person info by handing
 * pageInfo, totalCount and nodes to PaginatedPeopleConverter.
 */
package app.event.person

import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import event.PagedResult

class OnlinePeopleConverter(
    private val basicPeoplePaginatedConverter: PaginatedPeopleConverter,
) {
    fun convert(onlinePeople: OnlinePeopleQuery.OnlinePeople): PagedResult<BasicPersonInfo> {
        // Null nodes are dropped before paging, so one page can hold fewer items than totalCount
        // suggests.
        return basicPeoplePaginatedConverter.convert(
            pageInfo = onlinePeople.pageInfo.pageInfoBis,
                totalCount = onlinePeople.totalCount,
                nodes = onlinePeople.nodes.mapNotNull { it?.basicEventPersonInfo },
            )
    }
}
