/*
 * Maps a meeting status and time range to the feature's cancel-or-time status: CANCELED yields
 * Cancelled without consulting the clock, and any other status, including null, yields Time
 * wrapping TimeStatusGenerator's result.
 */
package com.dravono.apps.feature.meetings.generators

import com.dravono.apps.feature.meetings.MeetingStatus as MeetingCancelAndTimeStatus
import app.meeting.MeetingStatus
import java.time.ZonedDateTime

internal class MeetingTimeStatusGenerator(
    private val timeStatusGenerator: TimeStatusGenerator
) {
    fun generate(
        status: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): MeetingCancelAndTimeStatus {
        return if (status == MeetingStatus.CANCELED) {
            MeetingCancelAndTimeStatus.Cancelled
        } else {
            val timeStatus = timeStatusGenerator.getTimeStatus(startDateTime, endDateTime)
            MeetingCancelAndTimeStatus.Time(timeStatus)
        }
    }
}
