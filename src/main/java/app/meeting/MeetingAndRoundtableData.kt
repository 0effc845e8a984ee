/*
 * Pairs meeting data with conflict status and its roundtable room.
 */
package app.meeting

import app.calls.RoundtableRoom

data class MeetingAndRoundtableData(
    val meetingData: MeetingDataWithAgendaConflictStatus,
    val vontageRoundtableRoom: RoundtableRoom,
)
