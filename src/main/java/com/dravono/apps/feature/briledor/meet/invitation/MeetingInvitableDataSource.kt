/*
 * Adapts PeopleSearchRepository to the PageProvider contract, so a pager can load invitable people
 * for one event page by page. The event, query, filter and page size are fixed at construction,
 * and only the cursor changes from call to call.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PageProvider
import com.dravono.apps.core.data.repository.PeopleSearchRepository
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import invitation.InvitablePerson as Person

class MeetingInvitableDataSource(
    private val repository: PeopleSearchRepository,
    private val eventId: String,
    private val searchQuery: String,
    private val onlyConnectedOrRequestSent: Boolean,
    private val limitPerPage: Int
) : PageProvider<PagedResult<Person>> {

    /**
     * The cursor is passed straight through as afterCursor; every other argument comes from the
     * constructor.
     */
    override fun fetchPage(after: String?): Flow<PagedResult<Person>> {
        return repository.searchPeople(
            eventId = eventId,
            onlyConnectedOrRequestSent = onlyConnectedOrRequestSent,
            searchQuery = searchQuery,
            afterCursor = after,
            limitPerPage = limitPerPage
        )
    }
}
