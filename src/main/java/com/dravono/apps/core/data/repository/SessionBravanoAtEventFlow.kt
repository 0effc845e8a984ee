/*
 * Event-level counterpart of the community exhibitor flow. It keeps an eventId next to the
 * upstream query flow and passes both to a new SessionBravanoAtEventFlowCollector on each collect
 * call.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionBravanoAtEventFlow(
    private val flow: Flow<SessionBravanoAtEventLevelQuery.Data>,
    private val repository: SessionRepository2,
    private val eventId: String,
) : Flow<List<Exhibitor>> {

    override suspend fun collect(collector: FlowCollector<List<Exhibitor>>) {
        flow.collect(SessionBravanoAtEventFlowCollector(collector, repository, eventId))
    }
}
