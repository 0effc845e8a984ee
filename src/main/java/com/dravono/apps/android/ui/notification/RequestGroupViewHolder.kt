/*
 * Shows a group of notification requests as a horizontally snapping carousel under a title and a
 * see-all button. The inner adapter, layout manager, spacing and snap helper are set up once in
 * init. Each bind only swaps the adapter's items and refreshes the title and the button. Taps,
 * accepts and rejects on single requests go straight from the inner adapter to the callbacks,
 * while the see-all button reports the whole group.
 */
package com.dravono.apps.android.ui.notification

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearSnapHelper
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest as Request
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.StringRes
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import io.RequestGroupBinding
import ui.list.BaseViewHolder
import ui.list.ColoredListItem
import ui.list.MarginItemDecoration
import notification.request.ui.NotificationRequestAdapter
import app.theme2.AppColoring

class RequestGroupViewHolder private constructor(
    binding: RequestGroupBinding,
    appColoringProvider: ColoredListItem,
    private val callbacks: RequestGroupCallbacks
) : BaseViewHolder<HorizontalRequestGroup>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            appColoringProvider: ColoredListItem,
            callbacks: RequestGroupCallbacks
        ): RequestGroupViewHolder {
            val binding = RequestGroupBinding.inflate(parent.getLayoutInflater(), parent, false)

            return RequestGroupViewHolder(binding, appColoringProvider, callbacks)
        }
    }

    interface RequestGroupCallbacks {
        fun onGroupActionClicked(group: HorizontalRequestGroup)
        fun onConnectionRequestClicked(request: ConnectionRequest)
        fun onMeetingRequestClicked(request: MeetingRequest)
        fun onViewTimeConflictButtonClicked(request: MeetingRequest, showActionButtons: Boolean)
        fun onRequestRejected(request: Request)
        fun onRequestAccepted(request: Request)
    }

    private val nameView = binding.name
    private val actionButton = binding.actionButton
    private val recyclerView = binding.recyclerView
    /**
     * Created once per holder in init and reused across every bind.
     */
    private val adapter: NotificationRequestAdapter

    init {
        // The spacing values are 1dp and 4dp converted to pixels. Twice the 4dp value also goes to
        // the layout manager below.
        val horizontalSpacing = getViewHolderContext().dpToPx(1f)
        val verticalSpacing = getViewHolderContext().dpToPx(4f)
        // Uses the same 0.885f value as the layout manager below. The callbacks are passed as
        // method references, so request events skip this holder.
        adapter = NotificationRequestAdapter(
            0.885f,
            appColoringProvider,
            callbacks::onConnectionRequestClicked,
            callbacks::onMeetingRequestClicked,
            callbacks::onRequestAccepted,
            callbacks::onRequestRejected,
            callbacks::onViewTimeConflictButtonClicked
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = CenterItemLayoutManager.create(
            getViewHolderContext(),
            0.885f,
            verticalSpacing * 2
        )
        recyclerView.addItemDecoration(
            MarginItemDecoration(
                horizontalSpacing,
                verticalSpacing,
                verticalSpacing,
                horizontalSpacing
            )
        )
        // Makes a fling come to rest with one item snapped to the center.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: HorizontalRequestGroup, appColoring: AppColoring) {
        super.bind(item, appColoring)
        adapter.setItems(item.requests)

        val newLabel = when {
            // For example, an unseenCount of 3 appends a space plus the plural string for 3. Zero
            // or a negative count leaves the name unchanged.
            item.unseenCount > 0 -> " ${formatUnseenCount(getViewHolderContext(), item.unseenCount)}"
            else -> ""
        }

        nameView.text = "${item.name}$newLabel"
        actionButton.text = getViewHolderContext().getString(StringRes.seeAll)
        // With an allCount of 1 or less there is nothing more to see, so the button is removed
        // from the layout.
        actionButton.isGone = item.allCount <= 1
        // The listener captures the current item on each bind, so a recycled holder reports its
        // new group.
        actionButton.setOnClickListener { handleGroupButtonClick(item, it) }
        actionButton.applyPressedTextColor(appColoring.secondaryColor)
    }

    private fun handleGroupButtonClick(group: HorizontalRequestGroup, view: View) {
        callbacks.onGroupActionClicked(group)
    }

    private fun formatUnseenCount(context: Context, unseenCount: Int): String =
        context.resources.getQuantityString(ResourceIds.styleBadge, unseenCount, unseenCount)

}
