/*
 * Event-scoped version of the session details flow. It keeps the eventId given at construction and
 * passes it, with the repository, to a new SessionDetailsAtEventFlowCollector on each collect
 * call.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import session.SessionDetailsLevel

internal class SessionDetailsAtEventFlow(
    private val flow: Flow<SessionAtEventLevelQuery.Data>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : Flow<SessionDetailsLevel> {

    override suspend fun collect(collector: FlowCollector<SessionDetailsLevel>) {
        // Every collection reuses the same eventId, so one instance always produces details for a
        // single event.
        flow.collect(
            SessionDetailsAtEventFlowCollector(
                downstream = collector,
                repository = repository,
                eventId = eventId,
            ),
        )
    }
}
