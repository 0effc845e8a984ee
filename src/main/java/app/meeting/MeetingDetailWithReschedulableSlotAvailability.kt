/*
 * Holds a meeting with its conflict flag and an optional first slot open for rescheduling.
 */
package app.meeting

import schedule.SlotData

data class MeetingDetailWithReschedulableSlotAvailability(
    val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus,
    val firstAvailableSlotToReschedule: SlotData?,
)
