/*
 * Builds a PaginatedLoader of invitable people for a given search. Each call wraps the shared
 * repository in a new MeetingInvitableDataSource holding that call's event, query, filter and page
 * size. It pairs that source with the shared ApiResponseMerger and the caller's coroutine scope.
 * The repository and merger are shared by every loader created here, while each loader gets its
 * own data source, so its search settings stay independent.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.ApiResponseMerger
import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.data.repository.PeopleSearchRepository
import event.PagedResult
import kotlinx.coroutines.CoroutineScope
import invitation.InvitablePerson as Person

class MeetingInvitablePagerProvider(
    private val meetingInvitableRepository: PeopleSearchRepository,
    private val paginatedDataPageDataMerger: ApiResponseMerger<Person>
) {

    fun createPager(
        eventId: String,
        searchQuery: String,
        onlyConnectedOrRequestSent: Boolean,
        limitPerPage: Int,
        scope: CoroutineScope
    ): PaginatedLoader<PagedResult<Person>, SimpleDataWithList<Person>> {
        val dataSource = MeetingInvitableDataSource(
            meetingInvitableRepository,
            eventId,
            searchQuery,
            onlyConnectedOrRequestSent,
            limitPerPage
        )
        return PaginatedLoader(
            provider = dataSource,
            dataMerger = paginatedDataPageDataMerger,
            scope = scope
        )
    }
}
