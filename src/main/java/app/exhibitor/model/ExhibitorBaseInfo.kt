/*
 * Identifies an exhibitor by its own id and its event id.
 */
package app.exhibitor.model

data class ExhibitorBaseInfo(
    val exhibitorId: String,
    val eventId: String,
)
