/*
 * Pairs one ScheduleBookedMeeting with a flag for a user agenda conflict.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

data class ScheduleBookedMeetingWithConflictStatus(
    val scheduleBookedMeeting: ScheduleBookedMeeting,
    val hasUserAgendaConflict: Boolean
)
