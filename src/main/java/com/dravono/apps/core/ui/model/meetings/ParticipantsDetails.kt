package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingParticipant2
import app.meeting.MeetingParticipantDetails

/**
 * A meeting's participants as an activity's text reads them, with the participant whose action the
 * activity tells of, when it names one.
 */
data class ParticipantsDetails(
    val participantDetails: MeetingParticipantDetails,
    val triggeredByParticipant: MeetingParticipant2?
)
