/*
 * One-off actions to perform: open a conflict sheet or meeting details for a meeting within an
 * event, or show an error message.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

sealed class UpcomingMeetingEffect {

    data class OpenConflictBottomSheet(
        val showActionButton: Boolean,
        val meetingId: String,
        val eventId: String
    ) : UpcomingMeetingEffect()

    data class ShowError(val message: String) : UpcomingMeetingEffect()

    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String
    ) : UpcomingMeetingEffect()
}
