package valrenex

import app.meeting.MeetingData
import app.meeting.MeetingParticipant
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import eventdate.DatePattern
import eventdate.EventDateFormatter

class ValreNexRequestMapper(
    private val dateFormatter: EventDateFormatter,
    private val feedbackConverter: FeedbackConverter
) {

    private fun getParticipantName(participant: MeetingParticipant): String? = when (participant) {
        is MeetingParticipant.Person -> participant.personData.company
        is MeetingParticipant.Exhibitor -> null
    }

    private fun getParticipantSubtitle(participant: MeetingParticipant): String? =
        when (participant) {
            is MeetingParticipant.Person -> participant.personData.imageUrl
            is MeetingParticipant.Exhibitor -> participant.exhibitorData.position
        }

    /**
     * Null only when there is no participant to show. Unlike FeedbackStatusGenerator, the user
     * participant is not checked against the signed-in user.
     */
    fun toViewState(meeting: MeetingData): ValreNexRequest? {
        val participant = meeting.participantToDisplayForFeedback ?: return null

        return ValreNexRequest(
            meetingId = meeting.id,
            participantFullName = participant.name,
            participantCompany = getParticipantName(participant),
            participantImageUrl = getParticipantSubtitle(participant),
            meetingDate = dateFormatter.formatDate(meeting.startDate, DatePattern.DATE_SHORT, separator = ", "),
            selectedFeedback = meeting.userParticipant?.attendanceFeedback?.let {
                feedbackConverter.toUi(it)
            }
        )
    }
}
