package notification.request.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import io.CardItemBinding
import io.RequestItemBinding
import ui.list.Colorable

/**
 * Builds the delegate for connection requests. widthPercentage is a fraction of the parent's
 * width, e.g. 0.9 on a 1080 px parent gives a 972 px card.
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

/**
 * Builds the delegate for meeting requests. The Boolean passed to onViewTimeConflictButtonClicked
 * comes from MeetingRequestViewHolder.
 */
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
    val viewBinding: (LayoutInflater, ViewGroup) -> RequestItemBinding =
        { layoutInflater, parent ->
            inflateRequestBinding(widthPercentage, layoutInflater, parent)
        }
    val initializerBlock: (AdapterDelegateViewBindingViewHolder<ConnectionRequest, RequestItemBinding>) -> Unit = {
        bindRequestItem(
            onRequestClicked,
            onAcceptRequestClicked,
            onDeclineRequestClicked,
            appColoringProvider,
            it
        )
    }
    // The `is ConnectionRequest` test decides which list entries this delegate claims. Other
    // NotificationRequest types need their own delegate.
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
    // With attachToParent false the adapter adds the view itself, but the root still gets layout
    // params from the parent, so its width can be set here.
    return RequestItemBinding.inflate(layoutInflater, parent, false).also {
        it.root.applyCardWidth(widthPercentage, parent)
    }
}

private fun bindRequestItem(
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    appColoringProvider: Colorable,
    adapterDelegateViewHolder: AdapterDelegateViewBindingViewHolder<ConnectionRequest, RequestItemBinding>
) {
    val binding = adapterDelegateViewHolder.binding
    // Created once per inflated view and reused for every item bound to it. Only the bind block
    // runs per item.
    val requestViewHolder = RequestViewHolder(
        binding.root,
        binding.itemRequestIncluded,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked
    )

    // Coloring is read on each bind, so a rebind picks up the provider's current value.
    adapterDelegateViewHolder.bind { _ ->
        requestViewHolder.bind(
            adapterDelegateViewHolder.item,
            appColoringProvider.coloring,
        )
    }
}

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
    // Claims only MeetingRequest entries. The connection delegate handles ConnectionRequest ones.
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
    // One holder per inflated card, reused across binds like the connection request holder.
    val requestViewHolder = MeetingRequestViewHolder(
        binding.root,
        binding.itemRequestIncluded,
        onRequestClicked = onRequestClicked,
        onAcceptRequestClicked = onAcceptRequestClicked,
        onDeclineRequestClicked = onDeclineRequestClicked,
        onViewTimeConflictButtonClicked = onViewTimeConflictButtonClicked
    )

    adapterDelegateViewHolder.bind { _ ->
        requestViewHolder.bind(
            adapterDelegateViewHolder.item,
            appColoringProvider.coloring,
        )
    }
}

// Sizes the card to a fraction of the parent's width once the parent has been measured.
private fun ViewGroup.applyCardWidth(widthPercentage: Float, parent: ViewGroup) {
    // Before the first layout pass the parent's width is 0. The card then keeps the width from its
    // layout file.
    val parentWidth = parent.width
    if (parentWidth > 0 && this.layoutParams != null) {
        // toInt truncates, e.g. 1000 * 0.333 = 333.0 gives 333.
        layoutParams.width = (parentWidth * widthPercentage).toInt()
    }
}
