/*
 * Holds one named group of notification requests with its total and unseen counts. Both removal
 * methods return a filtered copy, or null when no request would remain, so callers can drop the
 * group.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest

data class HorizontalRequestGroup(
    override val id: String,
    val name: String,
    val requests: List<NotificationRequest>,
    val allCount: Int,
    val unseenCount: Int
) : BaseNotificationItem() {

    fun removeRequest(id: String): HorizontalRequestGroup? {
        return requests.filter { it.id != id }
            .takeIf { it.isNotEmpty() }
            ?.let { copy(requests = it) }
    }

    /**
     * Removes every MeetingRequest with this meetingId, even if several share it, and keeps all
     * other request types.
     */
    fun removeMeetingRequest(meetingId: String): HorizontalRequestGroup? {
        return requests.filterNot { it is MeetingRequest && it.meetingId == meetingId }
            .takeIf { it.isNotEmpty() }
            ?.let { copy(requests = it) }
    }
}
