package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.base.ResourceIds
import app.meeting.MeetingParticipant2

class ParticipantsTitleGenerator(
    private val accessRepository: UserSessionStore,
    private val resources: ResourceProvider
) {
    /**
     * Drops the current user's person entry from the title. Bravano are never filtered out,
     * even one tied to the current user.
     */
    fun formatParticipants(participants: List<MeetingParticipant2>): String {
        val participants = participants.filterNot { participant ->
            when (participant) {
                is MeetingParticipant2.Exhibitor ->
                    false // we keep bravano as participants
                is MeetingParticipant2.User ->
                    // we filter current user as a participant
                    participant.personData.userId == accessRepository.currentUser?.userId
            }
        }
        // If nobody is left, the generic meeting label is shown. One participant is shown by name,
        // and two or more get a fixed label without names.
        return when (participants.size) {
            0 -> resources.getString(ResourceIds.MEETING_LABEL)
            1 -> resources.getStringWithArgs(
                ResourceIds.SINGLE_PARTICIPANT,
                participants.first().name
            )
            else -> resources.getString(ResourceIds.MULTIPLE_PARTICIPANTS)
        }
    }
}
