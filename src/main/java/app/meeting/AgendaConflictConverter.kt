/*
 * Turns the agenda-conflict lists returned by two query result types into AgendaConflict values.
 * Each public method treats a null list as empty, runs every entry through its private per-item
 * converter and drops entries that match neither shape. Session entries are built by the injected
 * session converter with the caller's eventId, and meeting entries by the meeting converter.
 */
package app.meeting

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import session.SessionDetailsConverter

internal class AgendaConflictConverter(
    private val meetingDataConverter: MeetingDetailsConverter,
    private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter
) {

    fun convertMeetingConflicts(userAgendaConflicts: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict>?,
                                eventId: String
    ): List<AgendaConflict> {
        // A null list yields an empty result, and mapNotNull drops entries that are neither a
        // planning nor a meeting item, so the output can be shorter than the input.
        return (userAgendaConflicts ?: emptyList()).mapNotNull { convertMeetingConflict(it, eventId) }
    }

    private fun convertMeetingConflict(
        conflict: MeetingUserAgendaConflictsQuery.UserAgendaConflict,
        eventId: String
    ): AgendaConflict? {
        val sessionConflict = conflict.onCore_Planning
        val meetingConflict = conflict.onCore_Meeting
        // The planning branch is tested first, so an entry that carries both fragments becomes a
        // Session and its meeting part is ignored.
        val agendaConflict = when {
            sessionConflict != null -> {
                // requireNotNull throws IllegalArgumentException when the session has no event
                // info, which aborts the whole list conversion rather than skipping this entry.
                val session = sessionDetailsApiToDomainModelConverter.convertEventSession(sessionConflict.sessionBasicInfoWithEvent.sessionBasicInfo,
                    requireNotNull(sessionConflict.sessionBasicInfoWithEvent.withEvent).sessionWithEvent, eventId)
                AgendaConflict.Session(session)
            }
            meetingConflict != null -> {
                val meeting = meetingDataConverter.toMeetingDetails(meetingConflict.meeting)
                AgendaConflict.Meeting(meeting)
            }
            else -> null
        }
        return agendaConflict
    }

    /**
     * Follows the same rules as convertMeetingConflicts, but for the session query's conflict
     * type.
     */
    fun convertSessionConflicts(userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict>?,
                                eventId: String
    ): List<AgendaConflict> {
        return (userAgendaConflicts ?: emptyList()).mapNotNull { convertSessionConflict(it, eventId) }
    }

    private fun convertSessionConflict(
        conflict: SessionUserAgendaConflictsQuery.UserAgendaConflict,
        eventId: String
    ): AgendaConflict? {
        // Mirrors convertMeetingConflict: planning wins over meeting, a session without event info
        // throws, and anything else maps to null.
        val sessionConflict = conflict.onCore_Planning
        val meetingConflict = conflict.onCore_Meeting
        val agendaConflict = when {
            sessionConflict != null -> {
                val session = sessionDetailsApiToDomainModelConverter.convertEventSession(sessionConflict.sessionBasicInfoWithEvent.sessionBasicInfo,
                    requireNotNull(sessionConflict.sessionBasicInfoWithEvent.withEvent).sessionWithEvent, eventId)
                AgendaConflict.Session(session)
            }
            meetingConflict != null -> {
                val meeting = meetingDataConverter.toMeetingDetails(meetingConflict.meeting)
                AgendaConflict.Meeting(meeting)
            }
            else -> null
        }
        return agendaConflict
    }
}
