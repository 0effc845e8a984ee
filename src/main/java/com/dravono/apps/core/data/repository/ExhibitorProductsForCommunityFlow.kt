/*
 * Exposes a flow of community products query data as a flow of paged product kinds, converting
 * each emitted value with ExhibitorProductsForCommunityCollector.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import event.PagedResult
import app.product.recommendation.ExhibitorProductKinds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorProductsForCommunityFlow(
    private val source: Flow<ExhibitorProductsForCommunityQuery.Data>,
    private val repository: ExhibitorRepository
) : Flow<PagedResult<ExhibitorProductKinds>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<ExhibitorProductKinds>>) {
        // The collector is created per collection and holds the repository, so every value passes
        // through the same products connection converter.
        source.collect(
            ExhibitorProductsForCommunityCollector(collector, repository)
        )
    }
}
