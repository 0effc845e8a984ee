/*
 * Holds one booth's id, its name and an optional category.
 */
package app.exhibitor

data class BoothsData(
    val id: String,
    val name: String,
    val category: String?,
)
