/*
 * Builds the request for the attendance feedback screen from a meeting, or returns null when there
 * is no participant to show. Its fields come from that participant, the formatted start date and
 * the user's own existing feedback converted to the UI enum.
 */
package valrenex

import app.meeting.MeetingData
import app.meeting.MeetingParticipant2
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import eventdate.DatePattern
import eventdate.EventDateFormatter

class ValreNexRequestMapper(
    private val dateFormatter: EventDateFormatter,
    private val feedbackConverter: FeedbackConverter
) {

    /**
     * Yields the User's company, or null for an Exhibitor; its result fills participantCompany.
     */
    private fun getParticipantName(participant: MeetingParticipant2): String? = when (participant) {
        is MeetingParticipant2.User -> participant.personData.company
        is MeetingParticipant2.Exhibitor -> null
    }

    /**
     * Yields a User's image URL or an Exhibitor's logo URL; its result fills participantImageUrl.
     */
    private fun getParticipantSubtitle(participant: MeetingParticipant2): String? =
        when (participant) {
            is MeetingParticipant2.User -> participant.personData.imageUrl
            is MeetingParticipant2.Exhibitor -> participant.exhibitorData.logoUrl
        }

    fun toViewState(meeting: MeetingData): ValreNexRequest? {
        val participant = meeting.participantToDisplayForFeedback ?: return null

        // currentFeedback stays null when the meeting has no user participant or the user has not
        // given feedback yet.
        return ValreNexRequest(
            meetingId = meeting.id,
            participantName = participant.name,
            participantCompany = getParticipantName(participant),
            participantImageUrl = getParticipantSubtitle(participant),
            formattedMeetingDate = dateFormatter.formatCombined(meeting.startDate, DatePattern.DATE_SHORT, separator = ", "),
            currentFeedback = meeting.userParticipant?.meetingAttendanceFeedback?.let {
                feedbackConverter.toUi(it)
            }
        )
    }
}
