/*
 * Exposes a flow of event products query data as a flow of paged product kinds, converting each
 * emitted value with ExhibitorProductsForEventCollector and the eventId this flow was built with.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import event.PagedResult
import app.product.recommendation.ExhibitorProductKinds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorProductsForEventFlow(
    private val source: Flow<ExhibitorProductsForEventQuery.Data>,
    private val repository: ExhibitorRepository,
    private val eventId: String
) : Flow<PagedResult<ExhibitorProductKinds>> {
    override suspend fun collect(collector: FlowCollector<PagedResult<ExhibitorProductKinds>>) {
        // eventId is fixed at construction and handed to every new collector, so all collections
        // of this flow convert products for that same event.
        source.collect(
            ExhibitorProductsForEventCollector(collector, repository, eventId)
        )
    }
}
