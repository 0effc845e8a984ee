/*
 * Holds one booth's id, display name and optional category label.
 */
package app.exhibitor.model

data class Booth(
    val id: String,
    val name: String,
    val category: String?,
)
