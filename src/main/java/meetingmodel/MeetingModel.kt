package meetingmodel

import app.meeting.MeetingDataWithAgendaConflictStatus

/**
 * Stands for `app.meeting.MeetingDataWithAgendaConflictStatus` (its callers' name for it): a meeting of a
 * profile's schedule with whether it clashes with the user's agenda, what `UserMeetingsData.futureMeetings`
 * holds and `PersonMeetingState.FutureMeetings` passes on.
 */
typealias MeetingModel = MeetingDataWithAgendaConflictStatus
