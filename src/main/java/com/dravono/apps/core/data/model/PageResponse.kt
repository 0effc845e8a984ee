package com.dravono.apps.core.data.model

/**
 * One page of a cursor-paged list, in both directions: endCursor loads the next page, startCursor
 * the previous one. totalCount counts all items on the server, unreadCount the unseen ones where
 * the list has such a count.
 */
data class PageResponse<T>(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
    val totalCount: Int,
    val unreadCount: Int?,
    val items: List<T>,
) {
    fun <R> map(transform: (T) -> R): PageResponse<R> = PageResponse(
        hasNextPage, hasPreviousPage, startCursor, endCursor, totalCount, unreadCount, items.map(transform),
    )

    /** This page with other [items] (each page's items mapped to several, say). */
    fun <R> withItems(items: List<R>): PageResponse<R> = PageResponse(
        hasNextPage, hasPreviousPage, startCursor, endCursor, totalCount, unreadCount, items,
    )

    companion object {
        fun <T> empty(): PageResponse<T> = PageResponse(false, false, null, null, 0, null, emptyList())

        /** A single page holding all [items], with no page before or after it. */
        fun <T> of(items: List<T>): PageResponse<T> = PageResponse(false, false, null, null, items.size, null, items)
    }
}
