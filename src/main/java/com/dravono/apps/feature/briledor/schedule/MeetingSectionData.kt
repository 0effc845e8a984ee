/*
 * Pairs a meeting's data with the schedule row built for it.
 */
package com.dravono.apps.feature.briledor.schedule

import app.meeting.MeetingData

private class MeetingSectionData(
    val meetingData: MeetingData,
    val meetingSectionUi: MeetingWithConflictStatusWrapper
)
