package event

/**
 * One page of items with the paging data of its connection.
 */
data class PagedResult<T>(
    val items: List<T>,
    val pageInfo: PaginationData,
) {
    /** The exhibitor page generators' name of the paging data. */
    val info: PaginationData get() = pageInfo
}

/**
 * cursor is the cursor to pass for the next page; totalCount counts all items of the connection.
 * previousCursor and hasPreviousPage page backwards, where the connection gives them.
 */
data class PaginationData(
    val cursor: String?,
    val hasNextPage: Boolean,
    val totalCount: Int,
    val previousCursor: String? = null,
    val hasPreviousPage: Boolean = false,
) {
    /** The exhibitor page generators' names of the next page's cursor and of whether there is one. */
    val endCursor: String? get() = cursor
    val hasMore: Boolean get() = hasNextPage
}
