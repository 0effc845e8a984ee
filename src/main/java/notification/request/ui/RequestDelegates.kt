package notification.request.ui

import al.c_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bl.a_2
import bl.b_2
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.android.ui.notification.request.model.RequestSentItem
import ui.list.Colorable
import io.ConnectionRequestBinding
import io.ItemHeaderBinding
import io.RequestSentBinding
import io.ShimmerLayoutBinding

/**
 * Each builder below pairs one subtype of NotificationRequestBase with its own layout, so one list
 * can mix connection, meeting, sent and loading rows.
 */
fun createConnectionRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    itemCountLookup: () -> Int
): c_2<List<NotificationRequestBase>> {
    return buildConnectionRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        itemCountLookup
    )
}

fun createRequestSentDelegate(): c_2<List<NotificationRequestBase>> {
    return buildRequestSentDelegate()
}

fun createMeetingRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<MeetingRequest, Unit>,
    onAcceptRequestClicked: Function1<MeetingRequest, Unit>,
    onDeclineRequestClicked: Function1<MeetingRequest, Unit>,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
): c_2<List<NotificationRequestBase>> {
    return buildMeetingRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked,
        itemCountLookup
    )
}

fun createLoadingDelegate(): c_2<List<NotificationRequestBase>> {
    return buildLoadingDelegate()
}

private fun buildConnectionRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    itemCountLookup: () -> Int
): c_2<List<NotificationRequestBase>> {
    // The match test looks only at the item's type and ignores the list and position, so a
    // ConnectionRequest always picks this delegate wherever it sits.
    return b_2<ConnectionRequest, NotificationRequestBase, ConnectionRequestBinding>(
        ::inflateConnectionRequestBinding,
        { any: NotificationRequestBase, _: List<NotificationRequestBase>, _: Int ->
            any is ConnectionRequest
        },
        {
            bindConnectionRequest(
                adapterDelegateViewBinding = this,
                onRequestClicked = onRequestClicked,
                onAcceptRequestClicked = onAcceptRequestClicked,
                onDeclineRequestClicked = onDeclineRequestClicked,
                appColoringProvider = appColoringProvider,
                itemCountLookup = itemCountLookup
            )
        },
        ConnectionInflaterFactory
    )
}

private fun buildRequestSentDelegate(): c_2<List<NotificationRequestBase>> {
    return b_2<RequestSentItem, NotificationRequestBase, RequestSentBinding>(
        ::inflateRequestSentBinding,
        { any: NotificationRequestBase, _: List<NotificationRequestBase>, _: Int ->
            any is RequestSentItem
        },
        {
            initRequestSentDelegate(this)
        },
        RequestInflaterFactory
    )
}

private fun buildMeetingRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<MeetingRequest, Unit>,
    onAcceptRequestClicked: Function1<MeetingRequest, Unit>,
    onDeclineRequestClicked: Function1<MeetingRequest, Unit>,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
): c_2<List<NotificationRequestBase>> {
    return b_2<MeetingRequest, NotificationRequestBase, ItemHeaderBinding>(
        ::inflateMeetingRequestBinding,
        { any: NotificationRequestBase, _: List<NotificationRequestBase>, _: Int ->
            any is MeetingRequest
        },
        {
            bindMeetingRequest(
                adapterDelegateViewBinding = this,
                onRequestClicked = onRequestClicked,
                onAcceptRequestClicked = onAcceptRequestClicked,
                onDeclineRequestClicked = onDeclineRequestClicked,
                appColoringProvider = appColoringProvider,
                onViewTimeConflictButtonClicked = onViewTimeConflictButtonClicked,
                itemCountLookup = itemCountLookup
            )
        },
        MeetingInflaterFactory
    )
}

private fun buildLoadingDelegate(): c_2<List<NotificationRequestBase>> {
    return b_2<LoadingItem, NotificationRequestBase, ShimmerLayoutBinding>(
        ::inflateLoadingBinding,
        { any: NotificationRequestBase, _: List<NotificationRequestBase>, _: Int ->
            any is LoadingItem
        },
        {
            initLoadingDelegate(this)
        },
        LoadingInflaterFactory
    )
}

/**
 * The inflater comes from the parent's context, so inflated rows take that parent's theme.
 */
private object RequestInflaterFactory : (ViewGroup) -> LayoutInflater by { parent ->
    LayoutInflater.from(parent.context)
}

private object ConnectionInflaterFactory : (ViewGroup) -> LayoutInflater by { parent ->
    LayoutInflater.from(parent.context)
}

private object MeetingInflaterFactory : (ViewGroup) -> LayoutInflater by { parent ->
    LayoutInflater.from(parent.context)
}

private object LoadingInflaterFactory : (ViewGroup) -> LayoutInflater by { parent ->
    LayoutInflater.from(parent.context)
}

private fun inflateRequestSentBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): RequestSentBinding {
    // Passing false uses the parent only for layout params and leaves attaching the view to the
    // list.
    return RequestSentBinding.inflate(layoutInflater, root, false)
}

private fun inflateConnectionRequestBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): ConnectionRequestBinding {
    return ConnectionRequestBinding.inflate(layoutInflater, root, false)
}

private fun inflateMeetingRequestBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): ItemHeaderBinding {
    // Meeting requests use the ItemHeaderBinding layout; this type must match the binding
    // parameter of bindMeetingRequest.
    return ItemHeaderBinding.inflate(layoutInflater, root, false)
}

private fun inflateLoadingBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): ShimmerLayoutBinding {
    return ShimmerLayoutBinding.inflate(layoutInflater, root, false)
}

private fun initRequestSentDelegate(adapterDelegateViewBinding: a_2<RequestSentItem, RequestSentBinding>) {
    val binding = adapterDelegateViewBinding.R()
    // Placeholder styling depends only on the view, not on the item, so it stays outside the
    // lambda passed to Q.
    PlaceholderStyler(binding.root.context).styleRequestItem(binding.connectionRequestIncluded)
    adapterDelegateViewBinding.Q {
        binding.shimmerLayout.startShimmer()
    }
}

private fun initLoadingDelegate(adapterDelegateViewBinding: a_2<LoadingItem, ShimmerLayoutBinding>) {
    val binding = adapterDelegateViewBinding.R()
    // Loading rows take the meeting-request placeholder look through meetingRequestIncluded.
    PlaceholderStyler(binding.root.context).styleMeetingRequest(binding.meetingRequestIncluded)
    adapterDelegateViewBinding.Q {
        binding.shimmerLayout.startShimmer()
    }
}

private fun bindConnectionRequest(
    adapterDelegateViewBinding: a_2<ConnectionRequest, ConnectionRequestBinding>,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    appColoringProvider: Colorable,
    itemCountLookup: () -> Int
) {
    val binding = adapterDelegateViewBinding.R()
    // The view holder is built once with the binding and callbacks; the lambda below only feeds it
    // the current item.
    val viewHolder = RequestViewHolder(
        binding.root,
        binding,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked
    )
    adapterDelegateViewBinding.Q {
        // The last item in the list shows no separator
        viewHolder.separatorView.visibility = if (viewHolder.n() < itemCountLookup() - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Coloring is read from the provider on each run, so a colour change reaches rows that are
        // bound later.
        viewHolder.bind(adapterDelegateViewBinding.U(), appColoringProvider.coloring)
    }
}

private fun bindMeetingRequest(
    adapterDelegateViewBinding: a_2<MeetingRequest, ItemHeaderBinding>,
    onRequestClicked: Function1<MeetingRequest, Unit>,
    onAcceptRequestClicked: Function1<MeetingRequest, Unit>,
    onDeclineRequestClicked: Function1<MeetingRequest, Unit>,
    appColoringProvider: Colorable,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
) {
    val binding = adapterDelegateViewBinding.R()
    val viewHolder = MeetingRequestViewHolder(
        binding.root,
        binding,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked
    )
    adapterDelegateViewBinding.Q {
        // The last item in the list shows no separator
        viewHolder.separatorView.visibility = if (viewHolder.n() < itemCountLookup() - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewHolder.bind(adapterDelegateViewBinding.U(), appColoringProvider.coloring)
    }
}
