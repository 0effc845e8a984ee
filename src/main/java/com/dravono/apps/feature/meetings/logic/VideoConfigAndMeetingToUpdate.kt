/*
 * Pairs the video settings for joining a roundtable with the meeting data fetched alongside them.
 */
package com.dravono.apps.feature.meetings.logic

import app.meeting.MeetingDataWithAgendaConflictStatus
import app.videocall.VonageVideoConfig

data class VideoConfigAndMeetingToUpdate(
    val videoConfig: VonageVideoConfig,
    val meetingToUpdate: MeetingDataWithAgendaConflictStatus
)
