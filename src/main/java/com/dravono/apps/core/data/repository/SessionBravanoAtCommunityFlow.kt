/*
 * Wraps a flow of community-level session query results so collectors receive lists of exhibitors.
 * Each collect call passes the work to a SessionBravanoAtCommunityFlowCollector, which converts
 * every emitted result.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionBravanoAtCommunityFlow(
    private val flow: Flow<SessionBravanoAtCommunityLevelQuery.Data>,
    private val repository: SessionRepository2,
) : Flow<List<Exhibitor>> {

    override suspend fun collect(collector: FlowCollector<List<Exhibitor>>) {
        flow.collect(SessionBravanoAtCommunityFlowCollector(collector, repository))
    }
}
