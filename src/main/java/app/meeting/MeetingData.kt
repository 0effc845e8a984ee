/*
 * Describes one meeting as the domain sees it: timing, place, status, participants, roundtable and
 * reschedule links, with lookups that find a participant by exhibitor or person id.
 */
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
    val meetingStatus: MeetingStatus?,
    val mapEventView: MapEventViewDomainData?,
    val meetingPlace: PlaceData,
    val meetingOrganizer: MeetingParticipant2?,
    val meetingParticipants: List<MeetingParticipant2>,
    val userParticipant: MeetingParticipant2?,
    val roundtable: RoundtableData?,
    val userRating: Double?,
    val discussionChannelId: String?,
    val explanation: Explanation?,
    val canReschedule: Boolean,
    val rescheduledFrom: RescheduledMeetingData?,
    val rescheduledInto: RescheduledMeetingData?,
    val participantToDisplayForFeedback: MeetingParticipant2?,
    val canProvideAttendanceFeedback: Boolean
) {

    /**
     * Returns the first Exhibitor participant whose exhibitor id matches, or null when none does;
     * the safe cast only narrows the type already checked in the predicate.
     */
    fun findExhibitorParticipant(exhibitorId: String): MeetingParticipant2.Exhibitor? {
        return this.meetingParticipants.firstOrNull {
            it is MeetingParticipant2.Exhibitor && it.exhibitorData.id == exhibitorId
        } as? MeetingParticipant2.Exhibitor
    }

    /**
     * The same lookup for User participants, matched on personData.personId; only
     * meetingParticipants is searched, not meetingOrganizer or userParticipant.
     */
    fun findPersonParticipant(personId: String): MeetingParticipant2.User? {
        return this.meetingParticipants.firstOrNull {
            it is MeetingParticipant2.User && it.personData.personId == personId
        } as? MeetingParticipant2.User
    }
}
