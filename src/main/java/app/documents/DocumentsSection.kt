package app.documents

/**
 * totalCount and hasMore are stored independently of the documents list size.
 */
data class DocumentsSection(
    val documents: List<Document>,
    val totalCount: Int,
    val hasMore: Boolean = false,
    /** Whether the list shows its title; the exhibitor page's documents show none. */
    val showDocumentsTitle: Boolean = true,
)
