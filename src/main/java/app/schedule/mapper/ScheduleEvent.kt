package app.schedule.mapper

/** The user's schedule at an event: its sessions and meetings. */
data class ScheduleEvent(val agenda: List<ScheduleItem>)
