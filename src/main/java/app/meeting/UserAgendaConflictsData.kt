/*
 * Holds the user's agenda conflicts together with the event they belong to.
 */
package app.meeting

data class UserAgendaConflictsData(
    val eventId: String,
    val userAgendaConflicts: List<AgendaConflict>,
)
