/*
 * Pairs the pagination status with the current data in one snapshot.
 */
package com.dravono.apps.core.data.pagination

data class PaginatedLoaderState<T>(
    val pagination: PaginationState,
    val data: DataState2<T>,
)
