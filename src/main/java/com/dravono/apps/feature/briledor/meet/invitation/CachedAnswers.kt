package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedLoaderState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import invitation.InvitablePerson

/**
 * The latest state of both pagers of a search, taken together (`ParticipantsManager` combines
 * them). Written from its caller.
 */
internal data class CachedAnswers(
    val contacts: PaginatedLoaderState<SimpleDataWithList<InvitablePerson>>,
    val rest: PaginatedLoaderState<SimpleDataWithList<InvitablePerson>>,
)
