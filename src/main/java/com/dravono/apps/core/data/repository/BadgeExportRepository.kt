/*
 * Declares suspending calls that reschedule or create a meeting, each returning the resulting
 * MeetingData.
 */
package com.dravono.apps.core.data.repository

import app.meeting.MeetingCreationParams
import app.meeting.MeetingData
import app.meeting.RescheduleMeetingParams

interface BadgeExportRepository {
    suspend fun rescheduleMeeting(params: RescheduleMeetingParams): MeetingData

    suspend fun createMeeting(params: MeetingCreationParams): MeetingData
}
