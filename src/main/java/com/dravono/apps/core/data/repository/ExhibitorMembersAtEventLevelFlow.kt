/*
 * Exposes a flow of event-level team members query data as a flow of paged person results,
 * converting each emitted value with ExhibitorMembersAtEventLevelCollector.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorMembersAtEventLevelFlow(
    private val source: Flow<ExhibitorMembersAtEventLevelQuery.Data>,
    private val repository: ExhibitorRepository
) : Flow<PagedResult<BasicPersonInfo>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
        // Each collect call wraps the caller's collector in a new converting collector, so the
        // source is read once per collection.
        source.collect(
            ExhibitorMembersAtEventLevelCollector(collector, repository)
        )
    }
}
