package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import event.PagedResult
import invitation.InvitablePerson

/**
 * The two pagers of one search: the user's contacts (connected or with a request sent) and the
 * rest of the event's people. Written from its callers (`MeetingInvitablePagers`,
 * `ParticipantsManager`).
 */
class CommonConnectionsSection(
    val contacts: PaginatedLoader<PagedResult<InvitablePerson>, SimpleDataWithList<InvitablePerson>>,
    val rest: PaginatedLoader<PagedResult<InvitablePerson>, SimpleDataWithList<InvitablePerson>>,
)
