package app.schedule.mapper

import app.meeting.MeetingDataWithAgendaConflictStatus

// Schedule element that carries meeting data
sealed class ScheduleItemBase : ScheduleItem() {
    /**
     * Gives access to the meeting data for those schedule entries that carry it.
     */
    abstract fun getItem(): MeetingDataWithAgendaConflictStatus
}
