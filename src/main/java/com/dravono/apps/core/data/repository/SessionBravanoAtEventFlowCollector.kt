package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.FlowCollector

class SessionBravanoAtEventFlowCollector(
    private val downstream: FlowCollector<List<Exhibitor>>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : FlowCollector<SessionBravanoAtEventLevelQuery.Data> {

    override suspend fun emit(value: SessionBravanoAtEventLevelQuery.Data) {
        // requireNotNull throws IllegalArgumentException when the session has no event-level data,
        // ending collection instead of emitting an empty list.
        val bravano = requireNotNull(value.session.withEvent).exhibitorList.filterNotNull().map { exhibitorList ->
            SessionRepository2.getBasicExhibitorConverter(repository)
                .convertOptionalEvent(
                    exhibitor = exhibitorList.basicEventExhibitorInfo.basicExhibitorInfo,
                    event = requireNotNull(exhibitorList.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                    eventId = eventId,
                )
        }
        downstream.emit(bravano)
    }
}
