/*
 * Decides the feedback status of a meeting. resolveParticipants first requires both the user's own
 * participant and the displayed participant, and requires that the user's own entry belongs to the
 * signed-in user. generateState then reports existing feedback as Submitted; otherwise it returns
 * Pending if feedback is allowed, and null if it is not.
 */
package valrenex

import app.meeting.MeetingData
import app.meeting.MeetingParticipant2

class FeedbackStatusGenerator(
    private val meValidator: SelfParticipantValidator,
    private val feedbackConverter: FeedbackConverter
) {

    /**
     * Bravano never have a company here.
     */
    private fun getParticipantCompany(participant: MeetingParticipant2): String? = when (participant) {
        is MeetingParticipant2.User -> participant.personData.company
        is MeetingParticipant2.Exhibitor -> null
    }

    private data class ValidatedParticipants(
        val self: MeetingParticipant2,
        val participant: MeetingParticipant2
    )

    /**
     * Returns null if either participant is missing or if self fails validation. An Exhibitor self
     * entry is one example, since the validator accepts only User participants.
     */
    private fun resolveParticipants(meetingData: MeetingData): ValidatedParticipants? {
        val self = meetingData.userParticipant
        val participant = meetingData.participantToDisplayForFeedback
        if (self == null || participant == null) return null
        if (!meValidator.isSelfParticipant(self)) return null
        return ValidatedParticipants(self, participant)
    }

    fun generateState(meetingData: MeetingData): ValreNexStatus? {
        val (self, participant) = resolveParticipants(meetingData) ?: return null

        val selfFeedback = self.meetingAttendanceFeedback
        return if (selfFeedback != null) {
            // Existing feedback takes precedence even when feedback can no longer be given; in
            // that case canEdit carries that permission as false.
            ValreNexStatus.Submitted(
                feedback = feedbackConverter.toUi(selfFeedback),
                canEdit = meetingData.canProvideAttendanceFeedback
            )
        } else if (meetingData.canProvideAttendanceFeedback) {
            ValreNexStatus.Pending(
                participantName = participant.name,
                participantCompany = getParticipantCompany(participant),
                meetingStartDate = meetingData.startDate
            )
        } else {
            null
        }
    }
}
