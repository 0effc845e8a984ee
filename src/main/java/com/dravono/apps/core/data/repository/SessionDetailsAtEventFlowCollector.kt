package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import kotlinx.coroutines.flow.FlowCollector
import session.SessionDetailsLevel

internal class SessionDetailsAtEventFlowCollector(
    private val downstream: FlowCollector<SessionDetailsLevel>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : FlowCollector<SessionAtEventLevelQuery.Data> {

    override suspend fun emit(value: SessionAtEventLevelQuery.Data) {
        // Uses convertEvent rather than convertCommunity, so the result is tied to the eventId supplied
        // by the owning flow.
        val sessionDetails = SessionRepository2.getSessionQueryConverter(repository)
            .convertEvent(value, eventId)
        downstream.emit(sessionDetails)
    }
}
