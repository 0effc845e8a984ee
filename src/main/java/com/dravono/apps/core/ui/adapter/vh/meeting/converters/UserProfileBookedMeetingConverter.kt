/*
 * Adapts two sources of booked meetings to the shared participant meeting creator. Both paths pick
 * the participant whose status is shown from the meeting data: by event person id for user
 * profiles and by exhibitor id for exhibitors. For profiles the agenda conflict flag is read from
 * the wrapper, and for exhibitors it is passed in by the caller.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import app.meeting.MeetingDataWithAgendaConflictStatus

class UserProfileBookedMeetingConverter(
    private val creator: InternalParticipantBookedMeetingCreator,
) {

    suspend fun createFromUserProfile(
        eventId: String,
        bookedMeeting: MeetingDataWithAgendaConflictStatus,
        eventPersonId: String
    ): ParticipantBookedMeeting {
        return creator.createBookedMeeting(
            eventId = eventId,
            meetingData = bookedMeeting.meetingData,
            hasUserAgendaConflict = bookedMeeting.hasUserAgendaConflicts,
            participant = bookedMeeting.meetingData.findPersonParticipant(eventPersonId)
        )
    }

    suspend fun createFromExhibitor(
        eventId: String,
        meetingData: MeetingData,
        hasUserAgendaConflict: Boolean,
        exhibitorId: String
    ): ParticipantBookedMeeting {

        return creator.createBookedMeeting(
            eventId = eventId,
            meetingData = meetingData,
            hasUserAgendaConflict = hasUserAgendaConflict,
            participant = meetingData.findExhibitorParticipant(exhibitorId),
        )
    }
}
