/*
 * Builds the RecyclerView adapter delegates that turn notification request models into rows. Each
 * public create function forwards to a private build function that pairs an inflate function, a
 * type check choosing the model subtype, an initializer that prepares the row, and a shared
 * LayoutInflater factory. Four delegates serve NotificationRequestBase lists: connection and
 * meeting requests, whose rows hide their separator on the last position via itemCountLookup, and
 * request-sent and loading placeholders that style an included layout and start a shimmer. Two
 * card delegates serve NotificationRequest lists and resize each card to a fraction of its
 * parent's width.
 */
package notification.request.ui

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
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import bl.DslViewBindingListAdapterDelegate
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import io.CardItemBinding
import io.RequestItemBinding

/**
 * itemCountLookup is called inside the per-row block each time that block runs, not captured once,
 * so it must report the live item count of the list the rows belong to.
 */
fun createConnectionRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    itemCountLookup: () -> Int
): AdapterDelegate<List<NotificationRequestBase>> {
    return buildConnectionRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        itemCountLookup
    )
}

/**
 * Placeholder delegate for RequestSentItem; it takes no handlers because the row is only styled
 * and shimmered.
 */
fun createRequestSentDelegate(): AdapterDelegate<List<NotificationRequestBase>> {
    return buildRequestSentDelegate()
}

/**
 * Same wiring as the connection delegate, plus onViewTimeConflictButtonClicked, which is handed to
 * each MeetingRequestViewHolder.
 */
fun createMeetingRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<MeetingRequest, Unit>,
    onAcceptRequestClicked: Function1<MeetingRequest, Unit>,
    onDeclineRequestClicked: Function1<MeetingRequest, Unit>,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<NotificationRequestBase>> {
    return buildMeetingRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked,
        itemCountLookup
    )
}

/**
 * Placeholder delegate for LoadingItem, shown as a shimmer over a layout styled as a meeting
 * request.
 */
fun createLoadingDelegate(): AdapterDelegate<List<NotificationRequestBase>> {
    return buildLoadingDelegate()
}

private fun buildConnectionRequestDelegate(
    appColoringProvider: Colorable,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    itemCountLookup: () -> Int
): AdapterDelegate<List<NotificationRequestBase>> {
    // The type-check lambda ignores the list and position, so a row is picked for this delegate
    // only by its runtime type being ConnectionRequest.
    return b_2<ConnectionRequest, NotificationRequestBase, ConnectionRequestBinding>(
        ::inflateConnectionRequestBinding,
        { any: NotificationRequestBase, _: List<NotificationRequestBase>, _: Int ->
            any is ConnectionRequest
        },
        {
            // this is the receiver of the initializer block; it and all handlers are captured so
            // each new row gets its own RequestViewHolder.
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

private fun buildRequestSentDelegate(): AdapterDelegate<List<NotificationRequestBase>> {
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
): AdapterDelegate<List<NotificationRequestBase>> {
    // Meeting requests inflate ItemHeaderBinding, which MeetingRequestViewHolder receives in
    // bindMeetingRequest.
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

private fun buildLoadingDelegate(): AdapterDelegate<List<NotificationRequestBase>> {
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
 * Each factory object is a single shared (ViewGroup) -> LayoutInflater, implemented by delegation
 * to a lambda that takes the inflater from the parent's context, so rows are inflated with that
 * context's theme.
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

/**
 * attachToRoot is false because RecyclerView attaches item views itself; passing the parent still
 * lets the root get layout params generated by that parent.
 */
private fun inflateRequestSentBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): RequestSentBinding {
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
    return ItemHeaderBinding.inflate(layoutInflater, root, false)
}

private fun inflateLoadingBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): ShimmerLayoutBinding {
    return ShimmerLayoutBinding.inflate(layoutInflater, root, false)
}

/**
 * Styling of the included placeholder runs once here, outside the Q block, while startShimmer sits
 * inside that block and runs each time the block does.
 */
private fun initRequestSentDelegate(adapterDelegateViewBinding: a_2<RequestSentItem, RequestSentBinding>) {
    val binding = adapterDelegateViewBinding.R()
    PlaceholderStyler(binding.root.context).styleRequestItem(binding.connectionRequestIncluded)
    adapterDelegateViewBinding.Q {
        binding.shimmerLayout.startShimmer()
    }
}

/**
 * Same pattern as initRequestSentDelegate, but the loading row styles its included layout as a
 * meeting request.
 */
private fun initLoadingDelegate(adapterDelegateViewBinding: a_2<LoadingItem, ShimmerLayoutBinding>) {
    val binding = adapterDelegateViewBinding.R()
    PlaceholderStyler(binding.root.context).styleMeetingRequest(binding.meetingRequestIncluded)
    adapterDelegateViewBinding.Q {
        binding.shimmerLayout.startShimmer()
    }
}

/**
 * The RequestViewHolder is created once per row, outside the Q block, and the same holder is
 * reused every time that block runs.
 */
private fun bindConnectionRequest(
    adapterDelegateViewBinding: a_2<ConnectionRequest, ConnectionRequestBinding>,
    onRequestClicked: Function1<ConnectionRequest, Unit>,
    onAcceptRequestClicked: Function1<ConnectionRequest, Unit>,
    onDeclineRequestClicked: Function1<ConnectionRequest, Unit>,
    appColoringProvider: Colorable,
    itemCountLookup: () -> Int
) {
    val binding = adapterDelegateViewBinding.R()
    val viewHolder = RequestViewHolder(
        binding.root,
        binding,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked
    )
    adapterDelegateViewBinding.Q {
        // The last item in the list shows no separator
        viewHolder.separatorView.visibility = if (viewHolder.bindingAdapterPosition < itemCountLookup() - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Visibility is set before bind, and coloring is read from appColoringProvider on every
        // run, so a coloring change shows up the next time this block runs.
        viewHolder.bind(adapterDelegateViewBinding.U(), appColoringProvider.coloring)
    }
}

/**
 * Mirrors bindConnectionRequest for meeting rows; the extra time-conflict handler is passed into
 * MeetingRequestViewHolder.
 */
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
        viewHolder.separatorView.visibility = if (viewHolder.bindingAdapterPosition < itemCountLookup() - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewHolder.bind(adapterDelegateViewBinding.U(), appColoringProvider.coloring)
    }
}

/**
 * Card delegate for lists typed as NotificationRequest; unlike createConnectionRequestDelegate it
 * takes a width fraction and no itemCountLookup, so no separator is managed here.
 */
fun createRequestDelegate(
    widthPercentage: Float,
    appColoringProvider: Colorable,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit
): AdapterDelegate<List<NotificationRequest>> {
    return buildRequestDelegate(
        widthPercentage = widthPercentage,
        appColoringProvider = appColoringProvider,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked
    )
}

fun createConflictDelegate(
    widthPercentage: Float,
    appColoringProvider: Colorable,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit
): AdapterDelegate<List<NotificationRequest>> {
    return buildConflictDelegate(
        widthPercentage = widthPercentage,
        appColoringProvider = appColoringProvider,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked,
        onViewTimeConflictButtonClicked = onViewTimeConflictButtonClicked
    )
}

private fun buildRequestDelegate(
    widthPercentage: Float,
    appColoringProvider: Colorable,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit
): AdapterDelegate<List<NotificationRequest>> {
    // The inflation lambda captures widthPercentage, so every inflated card is resized to that
    // fraction of the parent.
    val viewBinding: (LayoutInflater, ViewGroup) -> RequestItemBinding =
        { layoutInflater, parent ->
            inflateRequestBinding(widthPercentage, layoutInflater, parent)
        }
    // The initializer receives the library's view holder as it and builds the per-row
    // RequestViewHolder through bindRequestItem.
    val initializerBlock: (AdapterDelegateViewBindingViewHolder<ConnectionRequest, RequestItemBinding>) -> Unit = {
        bindRequestItem(
            onRequestClicked,
            onAcceptRequestClicked,
            onDeclineRequestClicked,
            appColoringProvider,
            it
        )
    }
    return DslViewBindingListAdapterDelegate<ConnectionRequest, NotificationRequest, RequestItemBinding>(
        viewBinding,
        { item, _, _ -> item is ConnectionRequest },
        initializerBlock,
        RequestInflaterFactory
    )
}

private fun inflateRequestBinding(
    widthPercentage: Float,
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): RequestItemBinding {
    // Width is applied right after inflation, while the parent passed in by RecyclerView is at
    // hand; e.g. a 1080 px parent with 0.85 gives 918 px.
    return RequestItemBinding.inflate(layoutInflater, parent, false).also {
        it.root.applyCardWidth(widthPercentage, parent)
    }
}

/**
 * RequestViewHolder wraps the included itemRequestIncluded layout while its item view is the card
 * root, so the request content sits inside the card.
 */
private fun bindRequestItem(
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    appColoringProvider: Colorable,
    adapterDelegateViewHolder: AdapterDelegateViewBindingViewHolder<ConnectionRequest, RequestItemBinding>
) {
    val binding = adapterDelegateViewHolder.binding
    val requestViewHolder = RequestViewHolder(
        binding.root,
        binding.itemRequestIncluded,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked
    )

    // adapterdelegates4 runs this block on each bind and item is read at that moment, so a
    // recycled card shows the request now at its position.
    adapterDelegateViewHolder.bind { _ ->
        requestViewHolder.bind(
            adapterDelegateViewHolder.item,
            appColoringProvider.coloring,
        )
    }
}

/**
 * Meeting-request counterpart of buildRequestDelegate, inflating CardItemBinding and adding the
 * time-conflict handler.
 */
private fun buildConflictDelegate(
    widthPercentage: Float,
    appColoringProvider: Colorable,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit
): AdapterDelegate<List<NotificationRequest>> {
    val viewBinding: (LayoutInflater, ViewGroup) -> CardItemBinding =
        { layoutInflater, parent ->
            inflateConflictBinding(widthPercentage, layoutInflater, parent)
        }
    val initializerBlock: (AdapterDelegateViewBindingViewHolder<MeetingRequest, CardItemBinding>) -> Unit = {
        bindConflictItem(
            onRequestClicked,
            onAcceptRequestClicked,
            onDeclineRequestClicked,
            onViewTimeConflictButtonClicked,
            appColoringProvider,
            it
        )
    }
    // Selection again depends only on the item's runtime type, here MeetingRequest.
    return DslViewBindingListAdapterDelegate<MeetingRequest, NotificationRequest, CardItemBinding>(
        viewBinding,
        { item, _, _ -> item is MeetingRequest },
        initializerBlock,
        ConflictInflaterFactory
    )
}

private fun inflateConflictBinding(
    widthPercentage: Float,
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): CardItemBinding {
    // Same sizing as inflateRequestBinding: the card root is resized before the row is first
    // bound.
    return CardItemBinding.inflate(layoutInflater, parent, false).also {
        it.root.applyCardWidth(widthPercentage, parent)
    }
}

private fun bindConflictItem(
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    appColoringProvider: Colorable,
    adapterDelegateViewHolder: AdapterDelegateViewBindingViewHolder<MeetingRequest, CardItemBinding>
) {
    val binding = adapterDelegateViewHolder.binding
    // The holder is built once per card from the included layout and reused across binds.
    val requestViewHolder = MeetingRequestViewHolder(
        binding.root,
        binding.itemRequestIncluded,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked,
        onViewTimeConflictButtonClicked = onViewTimeConflictButtonClicked
    )

    // item and coloring are both read on each bind, so a rebind reflects the current request and
    // app coloring.
    adapterDelegateViewHolder.bind { _ ->
        requestViewHolder.bind(
            adapterDelegateViewHolder.item,
            appColoringProvider.coloring,
        )
    }
}

// Sizes the card to a fraction of the parent's width once the parent has been measured.
private fun ViewGroup.applyCardWidth(widthPercentage: Float, parent: ViewGroup) {
    // Width comes from the parent at call time; toInt truncates, e.g. 333 px * 0.5 = 166.5 becomes
    // 166.
    val parentWidth = parent.width
    // A parent that is not laid out yet reports width 0, and a view with no layout params cannot
    // be resized, so either case keeps the width from the layout resource.
    if (parentWidth > 0 && this.layoutParams != null) {
        layoutParams.width = (parentWidth * widthPercentage).toInt()
    }
}
