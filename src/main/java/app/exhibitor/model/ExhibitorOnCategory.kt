/*
 * Holds an exhibitor's numeric id, name and optional external id.
 */
package app.exhibitor.model

data class ExhibitorOnCategory(
    val id: Int,
    val name: String,
    val externalId: String?,
)
