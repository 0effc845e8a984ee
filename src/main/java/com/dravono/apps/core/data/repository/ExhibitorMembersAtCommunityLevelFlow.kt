/*
 * Exposes a flow of community-level team members query data as a flow of paged person results,
 * converting each emitted value with ExhibitorMembersAtCommunityLevelCollector.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo
import com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorMembersAtCommunityLevelFlow(
    private val source: Flow<ExhibitorMembersAtCommunityLevelQuery.Data>,
    private val repository: ExhibitorRepository
) : Flow<PagedResult<BasicPersonInfo>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
        // The repository and downstream collector are shared with the per-collection collector;
        // nothing is converted until someone collects this flow.
        source.collect(
            ExhibitorMembersAtCommunityLevelCollector(collector, repository)
        )
    }
}
