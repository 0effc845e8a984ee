package app.documents

/**
 * totalCount and hasMore are stored independently of the documents list size.
 */
data class DocumentsSection(
    val documents: List<Document>,
    val totalCount: Int,
    val hasMore: Boolean
)
