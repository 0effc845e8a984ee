package meetingmodel

import app.meeting.MeetingData

/**
 * Written from its caller (`UserProfileBookedMeetingConverter.createFromUserProfile`): a meeting of a
 * profile's schedule with whether it clashes with the user's agenda.
 */
data class MeetingModel(
    val meetingData: MeetingData,
    val hasUserAgendaConflict: Boolean,
)
