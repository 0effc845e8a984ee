package product

import filter.ContentFilter

/**
 * A product list view's page request, under the names the repository reads: the search text
 * (`sortOrder`, the query's `search`), the category the view narrows to (`query`), the selected
 * filters and the event (null in a community).
 */
data class ProductViewParams(
    val sortOrder: String?,
    val query: String?,
    val filters: List<ContentFilter>,
    val eventId: String?,
)
