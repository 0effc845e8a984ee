package meetings

import app.meeting.MeetingDataWithAgendaConflictStatus

/**
 * Distinguishes a user's upcoming meetings from an exhibitor's, both tied to an event and holding
 * meetings with agenda conflict status.
 */
sealed class MeetingsScope {
    data class User(
        val eventId: String,
        val futureMeetings: List<MeetingDataWithAgendaConflictStatus>
    ) : MeetingsScope()

    data class Exhibitor(
        val exhibitorId: String,
        val eventId: String,
        val futureMeetings: List<MeetingDataWithAgendaConflictStatus>
    ) : MeetingsScope()
}
