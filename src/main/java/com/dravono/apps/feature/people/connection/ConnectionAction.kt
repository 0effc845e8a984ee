/*
 * Models the one action the connection screen can emit: a meeting request naming a participant and
 * their first available slot.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.Slot

sealed class ConnectionAction {
  data class RequestMeeting(
    val meetingRequestTargetParticipant: MeetingRequestTargetParticipant,
    val firstAvailableSlot: Slot,
  ) : ConnectionAction()
}
