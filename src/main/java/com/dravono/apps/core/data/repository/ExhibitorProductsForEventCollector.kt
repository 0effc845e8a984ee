/*
 * Converts each event products response into a PagedResult of ExhibitorProductKinds, passing the
 * event-scoped product connection and the stored eventId to the repository's converter.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import event.PagedResult
import app.product.recommendation.ExhibitorProductKinds
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorProductsForEventCollector<T>(
    private val downstream: FlowCollector<PagedResult<ExhibitorProductKinds>>,
    private val repository: ExhibitorRepository,
    private val eventId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExhibitorProductsForEventQuery.Data

        val result = repository
            .getProductsConnectionConverter()
            .convertWithEvent(requireNotNull(data.exhibitor?.withEvent).products.products.productConnectionWithEvent, eventId)

        downstream.emit(result)
    }
}
