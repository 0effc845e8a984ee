package app.schedule.mapper

import app.meeting.MeetingDataWithAgendaConflictStatus

/** A meeting of the user's schedule booked with an exhibitor. */
class ExhibitorMeetingScheduleItem(private val item: MeetingDataWithAgendaConflictStatus) : ScheduleItemBase() {
    override fun getItem(): MeetingDataWithAgendaConflictStatus = item
}

/** A meeting of the user's schedule booked with other people. */
class UserMeetingScheduleItem(private val item: MeetingDataWithAgendaConflictStatus) : ScheduleItemBase() {
    override fun getItem(): MeetingDataWithAgendaConflictStatus = item
}
