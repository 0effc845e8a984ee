/*
 * Adapter for the notification request list. The loading and request-sent delegates are passed to
 * the superclass constructor, and the connection and meeting request delegates are added in
 * `init`. Both added delegates share the same row, accept and decline callbacks. Only the meeting
 * delegate also receives the time-conflict callback.
 */
package notification.request.ui

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.core.ui.list.ColoredListAdapter as DelegateListAdapter
import ui.list.ColoredListItem

internal class RequestDelegate(
    appColoringProvider: ColoredListItem,
    onRequestClicked: (NotificationRequest) -> Unit,
    onAcceptRequestClicked: (NotificationRequest) -> Unit,
    onDeclineRequestClicked: (NotificationRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit
) : DelegateListAdapter<NotificationRequestBase>(
    NotificationDiffCallback(),
    appColoringProvider,
    createLoadingDelegate(),
    createRequestSentDelegate()
) {
    init {
        // The `{ itemCount }` lambda is read each time it is called, so the delegate always sees
        // the current list size rather than the size at construction.
        delegatesManager.addDelegate(
            createConnectionRequestDelegate(
                appColoringProvider,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked,
                { itemCount }
            )
        )

        delegatesManager.addDelegate(
            createMeetingRequestDelegate(
                appColoringProvider,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked,
                onViewTimeConflictButtonClicked,
                { itemCount }
            )
        )
    }
}
