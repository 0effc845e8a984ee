/*
 * Lists the navigation targets: meeting details with an optional manage URL, the time-conflicts
 * sheet with or without action buttons, a meeting with an optional request id, or a person's
 * details.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.EventPerson

sealed class NotificationDestination {
    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String,
        val manageMeetingUrl: String? = null
    ) : NotificationDestination()

    data class OpenTimeConflictsBottomSheet(
        val meetingId: String,
        val eventId: String,
        val showActionButtons: Boolean
    ) : NotificationDestination()

    data class OpenMeeting(
        val meetingId: String,
        val eventId: String,
        val requestId: String?
    ) : NotificationDestination()

    data class OpenEventPersonDetails(
        val eventPerson: EventPerson
    ) : NotificationDestination()
}
