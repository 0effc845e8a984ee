/*
 * Exposes community-level session query results as a flow of SessionDetailsLevel. Each collect
 * call creates a SessionDetailsAtCommunityFlowCollector, which converts and forwards every
 * upstream value.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import session.SessionDetailsLevel

internal class SessionDetailsAtCommunityFlow(
    private val flow: Flow<SessionAtCommunityLevelQuery.Data>,
    private val repository: SessionRepository2,
) : Flow<SessionDetailsLevel> {

    override suspend fun collect(collector: FlowCollector<SessionDetailsLevel>) {
        // Nothing is caught here, so upstream errors and cancellation reach whoever called
        // collect.
        flow.collect(
            SessionDetailsAtCommunityFlowCollector(
                downstream = collector,
                repository = repository,
            ),
        )
    }
}
