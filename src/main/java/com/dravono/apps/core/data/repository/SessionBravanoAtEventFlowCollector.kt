/*
 * Converts each event-level session query result into exhibitors that carry event-specific data
 * and the stored eventId, then emits the list downstream.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.FlowCollector

internal class SessionBravanoAtEventFlowCollector(
    private val downstream: FlowCollector<List<Exhibitor>>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : FlowCollector<SessionBravanoAtEventLevelQuery.Data> {

    override suspend fun emit(value: SessionBravanoAtEventLevelQuery.Data) {
        // The session's withEvent block and each exhibitor's withEvent block must both be present.
        // If either is null, requireNotNull throws IllegalArgumentException and collection fails
        // without emitting anything. Null list entries are dropped.
        val bravano = requireNotNull(value.session.withEvent).exhibitorList.filterNotNull().map { exhibitorList ->
            SessionRepository2.getBasicExhibitorConverter(repository)
                .convertOptionalEvent(
                    basicExhibitorInfo = exhibitorList.basicEventExhibitorInfo.basicExhibitorInfo,
                    exhibitorWithEvent = requireNotNull(exhibitorList.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                    eventId = eventId,
                )
        }
        downstream.emit(bravano)
    }
}
