/*
 * Converts each community products response into a PagedResult of ExhibitorProductKinds by feeding
 * the exhibitor's product connection to the repository's products connection converter.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import event.PagedResult
import app.product.recommendation.ExhibitorProductKinds
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorProductsForCommunityCollector<T>(
    private val downstream: FlowCollector<PagedResult<ExhibitorProductKinds>>,
    private val repository: ExhibitorRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExhibitorProductsForCommunityQuery.Data

        val result = repository
            .getProductsConnectionConverter()
            .convert(requireNotNull(data.exhibitor).products.products.productConnection)

        downstream.emit(result)
    }
}
