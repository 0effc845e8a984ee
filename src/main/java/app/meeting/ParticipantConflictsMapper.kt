/*
 * Builds per-participant time conflicts from the agenda conflicts query, keeping only planning
 * conflicts and dropping participants left with none.
 */
package app.meeting

import com.dravono.apps.android.coreapi.ParticipantAgendaConflictsQuery

class ParticipantConflictsMapper {

    fun toParticipantConflicts(data: ParticipantAgendaConflictsQuery.Data): List<MeetingTimeConflict> {
        return data.response.mapNotNull { toResponseConflicts(it) }
    }

    private fun toResponseConflicts(response: ParticipantAgendaConflictsQuery.Response): MeetingTimeConflict? {
        // Only conflicts of the Core_Planning type become sessions; other kinds are skipped.
        val conflictingSessions = response.conflicts.mapNotNull { conflict ->
            conflict.onCore_Planning?.let { planning ->
                ConflictingSession(id = planning.id, title = planning.title)
            }
        }
        // Null here lets the outer mapNotNull omit a participant, for example one whose two
        // conflicts are both non-planning.
        if (conflictingSessions.isEmpty()) return null

        return MeetingTimeConflict(
            conflictingSessions = conflictingSessions,
            participantId = response.participantId,
        )
    }
}
