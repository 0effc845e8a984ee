package valrenex

import app.meeting.MeetingData
import app.meeting.MeetingParticipant

class FeedbackStatusGenerator(
    private val meValidator: SelfParticipantValidator,
    private val feedbackConverter: FeedbackConverter
) {

    /**
     * Bravano never have a company here.
     */
    private fun getParticipantCompany(participant: MeetingParticipant): String? = when (participant) {
        is MeetingParticipant.Person -> participant.personData.company
        is MeetingParticipant.Exhibitor -> null
    }

    private data class ValidatedParticipants(
        val self: MeetingParticipant,
        val participant: MeetingParticipant
    )

    /**
     * Null unless both participants are present and the user participant is confirmed as the
     * signed-in person.
     */
    private fun resolveParticipants(meetingData: MeetingData): ValidatedParticipants? {
        val self = meetingData.userParticipant
        val participant = meetingData.participantToDisplayForFeedback
        if (self == null || participant == null) return null
        if (!meValidator.isSelfParticipant(self)) return null
        return ValidatedParticipants(self, participant)
    }

    /**
     * Order matters: stored feedback wins even when feedback can no longer be given (canEdit
     * false); Pending only when none is stored and giving it is allowed.
     */
    fun generateState(meetingData: MeetingData): ValreNexStatus? {
        val (self, participant) = resolveParticipants(meetingData) ?: return null

        val selfFeedback = self.attendanceFeedback
        return if (selfFeedback != null) {
            ValreNexStatus.Submitted(
                feedback = feedbackConverter.toUi(selfFeedback),
                canEdit = meetingData.isCanProvideAttendanceFeedback
            )
        } else if (meetingData.isCanProvideAttendanceFeedback) {
            ValreNexStatus.Pending(
                participantName = participant.name,
                participantCompany = getParticipantCompany(participant),
                meetingStartDate = meetingData.startDate
            )
        } else {
            // No feedback stored and none allowed, so there is nothing to show.
            null
        }
    }
}
