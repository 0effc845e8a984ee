package app.meeting

import app.eventview.MapEventViewDomainData
import java.time.ZonedDateTime
import schedule.PlaceData

data class MeetingData(
    val id: String,
    val eventId: String,
    val description: String?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val meetingStatus: MeetingDetailsStatus?,
    val mapEventView: MapEventViewDomainData?,
    val meetingPlace: PlaceData,
    val meetingOrganizer: MeetingParticipant?,
    val meetingParticipants: List<MeetingParticipant>,
    val userParticipant: MeetingParticipant?,
    val roundtable: RoundtableData?,
    val userRating: Double?,
    val discussionChannelId: String?,
    val explanation: MeetingExplanation?,
    val canReschedule: Boolean,
    val rescheduledFrom: RescheduledMeetingData?,
    val rescheduledInto: RescheduledMeetingData?,
    val participantToDisplayForFeedback: MeetingParticipant?,
    val canProvideAttendanceFeedback: Boolean
) {

    /**
     * Returns the first matching exhibitor; later duplicates are ignored, and the result is null
     * when none match.
     */
    fun findExhibitorParticipant(exhibitorId: String): MeetingParticipant.Exhibitor? {
        return this.meetingParticipants.firstOrNull {
            // The type check lets the cast below always succeed for any match.
            it is MeetingParticipant.Exhibitor && it.exhibitorData.id == exhibitorId
        } as? MeetingParticipant.Exhibitor
    }

    /**
     * Returns the first matching person; later duplicates are ignored, and the result is null when
     * none match.
     */
    fun findPersonParticipant(personId: String): MeetingParticipant.Person? {
        return this.meetingParticipants.firstOrNull {
            it is MeetingParticipant.Person && it.personData.id == personId
        } as? MeetingParticipant.Person
    }
}
