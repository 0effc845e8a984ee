package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import kotlinx.coroutines.flow.FlowCollector
import session.SessionDetailsLevel

class SessionDetailsAtEventFlowCollector(
    private val downstream: FlowCollector<SessionDetailsLevel>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : FlowCollector<SessionAtEventLevelQuery.Data> {

    override suspend fun emit(value: SessionAtEventLevelQuery.Data) {
        // Uses convertWithEvent rather than convert, so the result is tied to the eventId supplied
        // by the owning flow.
        val sessionDetails = SessionRepository2.getSessionQueryConverter(repository)
            .convertWithEvent(value, eventId)
        downstream.emit(sessionDetails)
    }
}
