/*
 * Checks organizer identity by comparing participant ids; a missing organizer or organizer id
 * always gives false.
 */
package app.meeting

class MeetingOrganizerChecker {

    fun isUserOrganizer(meetingData: MeetingData): Boolean =
        meetingData.meetingOrganizer?.id?.let {
            it == meetingData.userParticipant?.id
        } == true

    fun isOrganizer(meetingData: MeetingData, participantId: String?): Boolean =
        meetingData.meetingOrganizer?.id?.let {
            it == participantId
        } == true
}
