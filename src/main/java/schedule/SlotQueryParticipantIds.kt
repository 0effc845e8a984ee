/*
 * Exhibitor and people ids, kept apart, for a slot query.
 */
package schedule

data class SlotQueryParticipantIds(
    val exhibitorIds: List<String>,
    val peopleIds: List<String>
)
