package com.dravono.apps.core.data.pagination

/**
 * Reads the paging data of a page response [R] and merges the page into the data [T] loaded so far.
 */
interface ResponseMerger<R, T> {
    /**
     * The cursor to request the page after this one.
     */
    fun nextCursor(apiResponse: R): String?

    fun hasNextPage(apiResponse: R): Boolean

    fun mergePage(lastDataStateBeforeNewPageLoad: DataState2<T>, apiResponse: R): DataState2.Loaded<T>
}
