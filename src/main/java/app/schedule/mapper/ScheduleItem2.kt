package app.schedule.mapper

import session.SessionDetailsWithConflictStatus

/** A session of the user's schedule, with whether it conflicts with the user's agenda. */
data class ScheduleItem2(val item: SessionDetailsWithConflictStatus) : ScheduleItem()
