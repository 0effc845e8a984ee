/*
 * Holds the ids, slot, place and optional texts needed to create a meeting.
 */
package app.meeting

data class MeetingCreationParams(
    val bravanoIds: List<String>,
    val peopleIds: List<String>,
    val eventId: String,
    val slotId: String,
    val placeId: String,
    val description: String?,
    val message: String?
)
