/*
 * Exhibitor name plus optional logo URL, as a small value holder.
 */
package app.model

data class ExhibitorMinimalInfo(
    val name: String,
    val logoUrl: String?
)
