/*
 * Creates the two loaders behind the invitation list for one event and query. contacts uses
 * onlyConnectedOrRequestSent set to true and rest uses false. Both fetch five people per page,
 * share the caller's scope and come from the same MeetingInvitablePagerProvider.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import kotlinx.coroutines.CoroutineScope

class MeetingInvitablePagers(
    private val singleFactory: MeetingInvitablePagerProvider
) {
    private companion object

    fun createPagers(
        eventId: String,
        searchQuery: String,
        scope: CoroutineScope
    ) : CommonConnectionsSection {

        return CommonConnectionsSection(
            contacts = singleFactory.createPager(
                eventId = eventId,
                searchQuery = searchQuery,
                onlyConnectedOrRequestSent = true,
                limitPerPage = 5,
                scope = scope,
            ),
            rest = singleFactory.createPager(
                eventId = eventId,
                searchQuery = searchQuery,
                onlyConnectedOrRequestSent = false,
                limitPerPage = 5,
                scope = scope,
            )
        )
    }
}
