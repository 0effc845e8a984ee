/*
 * Turns the loader's flags and a fetch outcome into PaginationState values, so state choice lives
 * in one place.
 */
package com.dravono.apps.core.data.pagination

/** Builds pagination states: errors on first page are initial errors, otherwise next page errors. */
internal object PaginationStateFactory {
    /**
     * True yields LoadingInitialData; the loader keeps passing true until a page completes without
     * an error.
     */
    fun createLoadingState(loadingFirstPage: Boolean): PaginationState =
        if (loadingFirstPage) PaginationState.LoadingInitialData else PaginationState.LoadingNextPage

    fun createErrorState(firstPage: Boolean, throwable: Throwable): PaginationState =
        if (firstPage) PaginationState.LoadingInitialDataError(throwable) else PaginationState.LoadingNextPageDataError(throwable)

    fun createNextPageState(nextPageAvailable: Boolean): PaginationState =
        if (nextPageAvailable) PaginationState.Idle else PaginationState.Finished

    /**
     * A non-null error wins over the next-page flag, so an error with nextPageAvailable true still
     * gives an error state, while no error and false gives Finished.
     */
    fun createNextPageResultState(loadingFirstPage: Boolean, nextPageAvailable: Boolean, error: Throwable?): PaginationState =
        error?.let { createErrorState(loadingFirstPage, it) } ?: createNextPageState(nextPageAvailable)
}
