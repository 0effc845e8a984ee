/*
 * Turns each community-level team members response into a PagedResult of BasicPersonInfo through
 * the repository's members converter and emits it downstream.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo
import com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery
import event.PagedResult
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorMembersAtCommunityLevelCollector<T>(
    private val downstream: FlowCollector<PagedResult<BasicPersonInfo>>,
    private val repository: ExhibitorRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tmp = value as ExhibitorMembersAtCommunityLevelQuery.Data

        val result = repository
            .getExhibitorMembersConverter()
            .convert(requireNotNull(tmp.teamMembers?.profiles))

        downstream.emit(result)
    }
}
