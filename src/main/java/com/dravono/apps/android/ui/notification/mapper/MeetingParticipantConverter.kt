/*
 * Bundles a meeting's organizer, participants and user participant together with the triggering
 * participant into one ParticipantsDetails, with no filtering or conversion.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.meeting.MeetingData
import app.meeting.MeetingParticipant2
import app.meeting.MeetingParticipantDetails
import com.dravono.apps.core.ui.model.meetings.ParticipantsDetails

class MeetingParticipantConverter {

    fun toParticipantsDetails(
        meeting: MeetingData,
        triggeredByParticipant: MeetingParticipant2?
    ): ParticipantsDetails {
        // The arguments are positional, so their order must match the MeetingParticipantDetails
        // constructor.
        return ParticipantsDetails(
            participantDetails = MeetingParticipantDetails(
                meeting.meetingOrganizer,
                meeting.meetingParticipants,
                meeting.userParticipant
            ),
            triggeredByParticipant = triggeredByParticipant
        )
    }
}
