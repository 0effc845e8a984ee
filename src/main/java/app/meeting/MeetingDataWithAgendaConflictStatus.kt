/*
 * Pairs a meeting with a flag for whether the user has agenda conflicts.
 */
package app.meeting

data class MeetingDataWithAgendaConflictStatus(
    val meetingData: MeetingData,
    val hasUserAgendaConflicts: Boolean,
)
