/*
 * A meeting is either on schedule or rescheduled with new time text and location.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingScheduleStatus {
    data object Scheduled : MeetingScheduleStatus()
    data class Rescheduled(
        val meetingDateAndTime: String,
        val location: MeetingLocation,
    ) : MeetingScheduleStatus()
}
