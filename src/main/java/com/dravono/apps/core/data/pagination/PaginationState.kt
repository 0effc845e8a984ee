/*
 * Tracks fetch progress: loading states run during a fetch, Idle or Finished follow success, and
 * error states carry the failure.
 */
package com.dravono.apps.core.data.pagination

sealed class PaginationState {
    data object Idle : PaginationState()
    data object LoadingInitialData : PaginationState()
    data object LoadingNextPage : PaginationState()
    data class LoadingNextPageDataError(val throwable: Throwable) : PaginationState()
    data class LoadingInitialDataError(val throwable: Throwable) : PaginationState()
    data object Finished : PaginationState()
}
