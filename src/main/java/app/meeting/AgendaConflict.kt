/*
 * Wraps a clashing agenda item as either a meeting or a session.
 */
package app.meeting

sealed class AgendaConflict {
    data class Meeting(val meeting: MeetingData) : AgendaConflict()
    data class Session(val session: session.Session2) : AgendaConflict()
}
