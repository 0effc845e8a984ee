/*
 * Where a meeting sits in time; only InProgress carries its start and end times.
 */
package com.dravono.apps.feature.meetings

import java.time.ZonedDateTime

sealed class MeetingTimeState {
    data object Prior : MeetingTimeState()
    data class InProgress(val startDate: ZonedDateTime, val endDate: ZonedDateTime) : MeetingTimeState()
    data object MeetingEnd : MeetingTimeState()
}
