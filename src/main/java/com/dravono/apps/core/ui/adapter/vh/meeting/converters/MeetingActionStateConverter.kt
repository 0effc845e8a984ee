package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import app.meeting.MeetingOrganizerChecker
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.ui.adapter.vh.meeting.UserActionStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingActionState
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator

/*
* Converts a meeting participant into the status shown in the action section of the meeting card.
* When the organizer validator accepts the participant, the join button state of the current logged in user
* participation is shown.
* Otherwise the state of the meeting (like joined, declined, waiting, etc) for the given participant is shown,
* or nothing when there is no participant.
* */
class MeetingActionStateConverter(
    private val statusGenerator: MeetingStatusGenerator,
    private val organizerValidator: MeetingOrganizerChecker,
    private val myParticipantStatusConverter: MyParticipantStatusConverter
) {


    private fun toActionState(
        participant: MeetingParticipant2?
    ): MeetingActionState {
        // A null participant yields Idle, so the action section shows nothing. Otherwise the
        // participant's status and name are shown.
        return if (participant != null) {
            MeetingActionState.Show(
                status = statusGenerator.generate(participant.status),
                userName = participant.name
            )
        } else {
            MeetingActionState.Idle
        }
    }

    fun convert(
        meetingData: MeetingData,
        participant: MeetingParticipant2?
    ): UserStatus {
        // The organizer check gets the participant id, or null when there is no participant. On a
        // match the card shows the logged-in user's own join state instead of this participant's
        // state.
        if (organizerValidator.isOrganizer(meetingData, participant?.id)) {
            val joinButtonState = myParticipantStatusConverter.convert(meetingData)
            return UserActionStatus(actionSection = joinButtonState)
        } else {
            return toActionState(participant)
        }
    }
}
