/*
 * Summarises one exhibitor shown at a location, keyed by base info.
 */
package app.exhibitor.model

data class LocationExhibitor(
    val baseInfo: ExhibitorBaseInfo,
    val name: String,
    val imageUrl: String?,
    val type: String?,
)
