/*
 * Declares one suspend lookup that returns meeting time conflicts for the given participants in a
 * slot.
 */
package com.dravono.apps.core.data.repository

import app.meeting.MeetingTimeConflict

interface SlotParticipantRepository {
    suspend fun getSlotParticipants(slotId: String, participantIds: List<String>): List<MeetingTimeConflict>
}
