/*
 * Checks that a participant is a User whose user id equals the signed-in user's id. A null
 * participant, an exhibitor, a missing id or no current user all give false.
 */
package valrenex

import app.meeting.MeetingParticipant2
import com.dravono.apps.core.data.repository.UserSessionStore

class SelfParticipantValidator(
    private val accessRepository: UserSessionStore
) {

    fun isSelfParticipant(participant: MeetingParticipant2?): Boolean {
        val personId = (participant as? MeetingParticipant2.User)?.personData?.userId
        if (personId == null) return false

        return accessRepository.currentUser?.userId == personId
    }
}
