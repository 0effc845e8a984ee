/*
 * Wraps converted agenda conflicts with their event id. One method handles meeting conflict query
 * results and the other handles session conflict query results. Both forward the event id and the
 * possibly null list to AgendaConflictConverter.
 */
package app.meeting

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery

internal class UserAgendaConflictsDataConverter(
    private val userAgendaConflictsConverter: AgendaConflictConverter,
) {
    /**
     * The nullable list is passed through untouched, so AgendaConflictConverter decides how null
     * is handled.
     */
    fun toMeetingConflictsData(
        eventId: String,
        userAgendaConflicts: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict>?,
    ): UserAgendaConflictsData = UserAgendaConflictsData(
        eventId = eventId,
        userAgendaConflicts = userAgendaConflictsConverter.convertMeetingConflicts(
            userAgendaConflicts = userAgendaConflicts,
            eventId = eventId,
        ),
    )

    fun toSessionConflictsData(
        eventId: String,
        userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict>?,
    ): UserAgendaConflictsData = UserAgendaConflictsData(
        eventId = eventId,
        userAgendaConflicts = userAgendaConflictsConverter.convertSessionConflicts(
            userAgendaConflicts = userAgendaConflicts,
            eventId = eventId,
        ),
    )
}
