/*
 * Turns each event-level team members response into a PagedResult of BasicPersonInfo through the
 * repository's members converter and emits it downstream.
 */
package com.dravono.apps.core.data.repository

import app.event.person.BasicPersonInfo
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import event.PagedResult
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorMembersAtEventLevelCollector<T>(
    private val downstream: FlowCollector<PagedResult<BasicPersonInfo>>,
    private val repository: ExhibitorRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tmp = value as ExhibitorMembersAtEventLevelQuery.Data

        // Unlike the community-level collector, teamMembers goes to the converter as is, with no
        // null check or profiles unwrapping here.
        val result = repository
            .getExhibitorMembersConverter()
            .convert(tmp.teamMembers)

        downstream.emit(result)
    }
}
