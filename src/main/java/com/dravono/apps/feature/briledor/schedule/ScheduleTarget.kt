/*
 * Points to what a schedule entry opens: a meeting within an event, or an event session.
 */
package com.dravono.apps.feature.briledor.schedule

sealed class ScheduleTarget {
    data class Meeting(
        val showActionButton: Boolean,
        val meetingId: String,
        val eventId: String
    ) : ScheduleTarget()

    data class Session(val eventId: String, val sessionId: String) : ScheduleTarget()
}
