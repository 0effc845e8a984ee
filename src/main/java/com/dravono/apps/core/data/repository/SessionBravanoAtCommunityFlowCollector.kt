/*
 * Turns each community-level session query result into a list of exhibitors built only from basic
 * exhibitor info, and sends that list downstream.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.FlowCollector

internal class SessionBravanoAtCommunityFlowCollector(
    private val downstream: FlowCollector<List<Exhibitor>>,
    private val repository: SessionRepository2,
) : FlowCollector<SessionBravanoAtCommunityLevelQuery.Data> {

    override suspend fun emit(value: SessionBravanoAtCommunityLevelQuery.Data) {
        // Null entries are dropped before mapping, and no event data or event id is passed. For
        // example, [a, null, b] gives two exhibitors with no event context.
        val bravano = value.session.exhibitorList.filterNotNull().map { exhibitorList ->
            SessionRepository2.getBasicExhibitorConverter(repository)
                .convertOptionalEvent(
                    basicExhibitorInfo = exhibitorList.basicExhibitorInfo,
                    exhibitorWithEvent = null,
                    eventId = null,
                )
        }
        downstream.emit(bravano)
    }
}
