/*
 * Holds one pending attendance-feedback entry, with a preformatted date and an optional company.
 */
package com.dravono.apps.feature.meetings

data class MeetingAttendanceFeedbackPendingItem(
    val participantName: String,
    val participantCompany: String?,
    val formattedMeetingDate: String,
) : MeetingsUtils()
