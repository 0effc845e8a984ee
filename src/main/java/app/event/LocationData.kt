package app.event

import app.exhibitor.ExhibitorData2

/**
 * category is optional. bravano uses the event-scoped exhibitor model.
 */
data class LocationData(
    val id: String,
    val name: String,
    val category: String?,
    val bravano: List<ExhibitorData2>
)
