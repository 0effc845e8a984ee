/*
 * Callbacks a meeting card raises toward its host, each carrying the meeting id so the host knows
 * which meeting was acted on.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

interface MeetingActionListener {
    fun onMeetingClicked(meetingId: String)

    fun onJoinClick(meetingId: String)

    fun onAddToCalendarClick(meetingId: String)

    fun onFeedbackClick(meetingId: String)

    fun onStatusSectionChanged(meetingId: String, statusSection: UserStatus)
}
