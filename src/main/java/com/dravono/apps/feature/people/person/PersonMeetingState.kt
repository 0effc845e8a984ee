/*
 * Holds the meeting options for the viewed person. The view model opens the slot picker from
 * either data state, and from IdleState it opens nothing.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.MeetingCard
import schedule.SlotData
import app.meeting.MeetingDataWithAgendaConflictStatus

sealed class PersonMeetingState {
    /**
     * createMeetingEvent maps this to null, so booking does nothing.
     */
    object IdleState : PersonMeetingState()
    data class AvailableSlots(
        val eventId: String,
        val eventPersonId: String,
        val availableSlots: List<SlotData>,
        val meetingCard: MeetingCard,
    ) : PersonMeetingState()

    /**
     * Accept, decline and details actions cast the stored state to this type, so they fail in any
     * other state.
     */
    data class FutureMeetings(
        val eventId: String,
        val eventPersonId: String,
        val futureMeetings: List<MeetingDataWithAgendaConflictStatus>,
        val availableSlots: List<SlotData>,
        val individualMeetingRequestCount: Int,
        val name: String,
    ) : PersonMeetingState()
}
