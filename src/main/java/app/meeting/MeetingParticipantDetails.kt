/*
 * Groups a meeting's organizer, participants and current user's participant, deriving the others
 * by excluding the user's id.
 */
package app.meeting

data class MeetingParticipantDetails(
    val organizer: MeetingParticipant2?,
    val allParticipants: List<MeetingParticipant2>,
    val userParticipant: MeetingParticipant2?,
) {
    /**
     * With no user participant, nothing is excluded.
     */
    val otherParticipants: List<MeetingParticipant2>
        get() = allParticipants.filter { it.id != userParticipant?.id }

    val firstOtherParticipant: MeetingParticipant2?
        get() = allParticipants.firstOrNull { it.id != userParticipant?.id }
}
