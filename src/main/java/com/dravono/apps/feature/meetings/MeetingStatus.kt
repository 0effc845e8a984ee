/*
 * Internal meeting status: either cancelled, or a time-based MeetingTimeState.
 */
package com.dravono.apps.feature.meetings

internal sealed class MeetingStatus {
    data object Cancelled : MeetingStatus()
    data class Time(
        val timeStatus: MeetingTimeState,
    ) : MeetingStatus()
}
