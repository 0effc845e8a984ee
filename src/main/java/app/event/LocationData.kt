package app.event

import app.exhibitor.ExhibitorData

/**
 * category is optional. bravano uses the event-scoped exhibitor model.
 */
data class LocationData(
    val id: String,
    val name: String,
    val category: String?,
    val bravano: List<ExhibitorData>
)
