/*
 * Builds the notification request list adapter from two card delegates, one for connection
 * requests and one for meeting requests, both sized to widthPercentage of the parent's width. The
 * accept and decline handlers are shared by both delegates, while each delegate gets its own tap
 * handler and only the meeting delegate receives the time-conflict handler.
 */
package notification.request.ui

import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.core.ui.list.ColoredListAdapter
import ui.list.ColoredListItem

class NotificationRequestAdapter(
    widthPercentage: Float,
    appColoringProvider: ColoredListItem,
    onConnectionRequestClicked: Function1<ConnectionRequest, Unit>,
    onMeetingRequestClicked: Function1<MeetingRequest, Unit>,
    onAcceptRequestClicked: Function1<NotificationRequest, Unit>,
    onDeclineRequestClicked: Function1<NotificationRequest, Unit>,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit
) : ColoredListAdapter<NotificationRequest>(
    RequestDiffCallback(),
    appColoringProvider,
    createRequestDelegate(
        widthPercentage = widthPercentage,
        appColoringProvider = appColoringProvider,
        onRequestClicked = onConnectionRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked
    ),
    createConflictDelegate(
        widthPercentage = widthPercentage,
        appColoringProvider = appColoringProvider,
        onRequestClicked = onMeetingRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked,
        onViewTimeConflictButtonClicked = onViewTimeConflictButtonClicked
    )
) {
    companion object {
        @JvmField
        val spanSize = ColoredListAdapter.spanSize
    }
}
