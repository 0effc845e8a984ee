/*
 * Maps each community-level session query result one-to-one onto a SessionDetailsLevel through the
 * repository's session query converter, then emits it downstream.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import kotlinx.coroutines.flow.FlowCollector
import session.SessionDetailsLevel

internal class SessionDetailsAtCommunityFlowCollector(
    private val downstream: FlowCollector<SessionDetailsLevel>,
    private val repository: SessionRepository2,
) : FlowCollector<SessionAtCommunityLevelQuery.Data> {

    override suspend fun emit(value: SessionAtCommunityLevelQuery.Data) {
        // The converter is looked up again on every emission instead of being stored in this
        // collector.
        val sessionDetails = SessionRepository2.getSessionQueryConverter(repository)
            .convertCommunity(value)
        downstream.emit(sessionDetails)
    }
}
