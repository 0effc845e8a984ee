/*
 * Holds one document's id, name, url, optional description and display category.
 */
package app.documents

data class Document(
    val id: String,
    val name: String,
    val url: String,
    val description: String?,
    val type: DocumentType
)
