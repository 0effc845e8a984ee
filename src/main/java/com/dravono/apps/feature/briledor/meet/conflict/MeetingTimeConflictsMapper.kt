/*
 * Converts a conflicts result into display content. Conflicts whose participant id matches the
 * current user contribute their session titles. All other conflicts contribute names, looked up in
 * the given participants.
 */
package com.dravono.apps.feature.briledor.meet.conflict

import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import app.meeting.MeetingTimeConflictsResult

class MeetingTimeConflictsMapper {
    fun buildContent(
        result: MeetingTimeConflictsResult?,
        participants: List<MeetingRequestTargetParticipant>,
    ): MeetingTimeConflictsContent {
        // A missing or empty result maps to the shared empty content, whose hasContent is false.
        if (result == null || result.conflicts.isEmpty()) {
            return MeetingTimeConflictsContent.empty
        }

        val currentUserConflict = result.conflicts.filter { it.participantId == result.currentEventPersonId }
        val currentUserConflictingSessionTitles = currentUserConflict
            .flatMap { it.conflictingSessions }
            .map { it.title }

        val targetParticipantsById = participants.associateBy { it.personId }
        // Conflicts whose id isn't among the participants are dropped, while a listed person with
        // no usable name still yields an empty string.
        val conflictingParticipantNames = result.conflicts
            .filter { it.participantId != result.currentEventPersonId }
            .mapNotNull { participantConflict ->
                targetParticipantsById[participantConflict.participantId]?.getDisplayName()
            }

        return MeetingTimeConflictsContent(
            currentUserConflictingSessionTitles = currentUserConflictingSessionTitles,
            conflictingParticipantNames = conflictingParticipantNames,
        )
    }

    /**
     * Joins the non-blank name parts with a space; for example, a first name "Ana" and a last name
     * " " give "Ana".
     */
    private fun MeetingRequestTargetParticipant.getDisplayName(): String =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
