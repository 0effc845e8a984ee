/*
 * Binds one meeting request to a list row. It sets the row click, the message line, the expiry
 * text, a capitalised relative send time, location and date, a time-conflict button, participants,
 * the user summary, styling based on whether the request was seen, the accept/decline buttons and
 * the post-action status panel. `bind` is the single entry point, and each private helper fills
 * one part of the shared binding. Every click callback captures the item from the latest `bind`
 * call. The conflict callback also learns whether the request is still open (IDLE or LOADING).
 */
package notification.request.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.theme2.AppColoring
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingItemBinder
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatus
import com.dravono.apps.core.ui.utils.formatRelative
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextAndTintColors
import com.dravono.apps.core.ui.widget.AcceptDeclineState
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import io.MeetingRequestBinding
import ui.list.BaseViewHolder
import ui.resources.BookmarkResources

internal class MeetingRequestViewHolder(
    root: View,
    private val binding: MeetingRequestBinding,
    private val onRequestClicked: (MeetingRequest) -> Unit,
    private val onAcceptRequestClicked: (MeetingRequest) -> Unit,
    private val onDeclineRequestClicked: (MeetingRequest) -> Unit,
    private val onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit
) : BaseViewHolder<MeetingRequest>(root) {

    private val requestContainer: View = binding.requestContainer
    private val statusAnimator = RequestStatusBinder()
    private val agoTextRenderer = RequestStyler()
    val separatorView: View = binding.itemHeader.separator

    /**
     * Runs on every rebind of a recycled row, so the row and accept/decline click listeners are
     * replaced each time and capture the current item rather than an earlier one.
     */
    override fun bind(item: MeetingRequest, coloring: AppColoring) {
        super.bind(item, coloring)
        requestContainer.setOnClickListener { onRequestClicked(item) }
        bindMessageDetails(item)
        binding.invitationExpirationText.apply {
            // A null expiry text collapses the view with GONE, so it leaves no gap in the layout.
            visibility = if (item.expirationDateText != null) View.VISIBLE else View.GONE
            text = item.expirationDateText
        }
        val agoText = binding.agoText
        // Only the first character is uppercased and the rest stays as returned, e.g. "yesterday"
        // becomes "Yesterday".
        agoText.text = item.sentAt.formatRelative(getViewHolderContext())
            .replaceFirstChar { it.uppercase() }
        MeetingItemBinder.bindLocation(
            binding.locationText,
            item.uiState.location,
            item.meetingScheduleStatus
        )

        // Finished requests (ACCEPTED or REJECTED) pass false here, which the conflict callback
        // receives when the conflict button is tapped.
        bindTimeConflict(binding, item, isActionable(item.state))
        binding.participantsHeaderText.text = item.uiState.participantsText
        binding.userSummary.userDataRenderer.bindUserData(item.eventPerson.basicPersonInfo)
        binding.userSummary.userDataRenderer.bindAppColoring(coloring)
        // Runs after `agoText` has its text, and styles both the container and that label from the
        // `seen` flag.
        agoTextRenderer.applyRequestStyle(requestContainer, agoText, item.seen, coloring)
        bindAcceptDecline(binding.acceptDeclineView, item, coloring)
        statusAnimator.bindStatus(item.state, binding.postActionMessageIncluded)
    }

    /**
     * Only LOADING maps to the Loading state. ACCEPTED, REJECTED and IDLE all give Idle, because
     * finished states are shown by the status panel instead.
     */
    private fun acceptDeclineStateFor(itemState: RequestState): AcceptDeclineState {
        return when (itemState) {
            RequestState.LOADING -> AcceptDeclineState.Loading
            else -> AcceptDeclineState.Idle
        }
    }

    /**
     * The branches are tried in order and the first match wins. A request with both a message and
     * a description shows only the message. The last two branches format a string with the
     * person's first name and pass icon 0, which leaves no start drawable.
     */
    private fun buildMessageDetails(item: MeetingRequest): MessageDetailsUi {
        val invitationMessage = item.message
        val invitationDescription = item.description
        return when {
            invitationMessage != null -> {
                MessageDetailsUi(
                    text = invitationMessage,
                    iconRes = BookmarkResources.I,
                    textStyle = UiDefaults.t,
                    textColor = ColorPalette.s
                )
            }

            invitationDescription != null -> {
                MessageDetailsUi(
                    text = invitationDescription,
                    iconRes = ImageResources.p,
                    textStyle = UiDefaults.t,
                    textColor = ColorPalette.s
                )
            }

            // Reached only when both message and description are null, and chooses a different
            // string than the final fallback.
            item.meetingScheduleStatus is MeetingScheduleStatus.Rescheduled -> {
                MessageDetailsUi(
                    text = getViewHolderContext().getString(
                        ResourceIds.n8,
                        item.eventPerson.basicPersonInfo.data.firstName
                    ),
                    iconRes = 0,
                    textStyle = UiDefaults.s,
                    textColor = ColorPalette.t
                )
            }

            else -> {
                MessageDetailsUi(
                    text = getViewHolderContext().getString(
                        ResourceIds.o8,
                        item.eventPerson.basicPersonInfo.data.firstName
                    ),
                    iconRes = 0,
                    textStyle = UiDefaults.s,
                    textColor = ColorPalette.t
                )
            }
        }
    }

    private fun bindAcceptDecline(
        acceptDeclineView: AcceptDeclineView,
        item: MeetingRequest,
        appColoring: AppColoring
    ) {
        acceptDeclineView.bindSection(
            acceptDeclineStateFor(item.state),
            appColoring,
            onAcceptClick = { onAcceptRequestClicked(item) },
            onDeclineClick = { onDeclineRequestClicked(item) }
        )
    }

    /**
     * The date text is bound in every case. The conflict flag switches the button between VISIBLE
     * and GONE, sets the date's text and tint colours, and attaches the button listener only when
     * a conflict exists.
     */
    private fun bindTimeConflict(
        binding: MeetingRequestBinding,
        item: MeetingRequest,
        showConflictWithActionButtons: Boolean
    ) {
        binding.dateText.let {
            MeetingItemBinder.bindTimeText(
                it, item.uiState.meetingDateAndTime,
                item.meetingScheduleStatus
            )
        }
        binding.timeConflictButton.visibility =
            if (item.hasUserAgendaConflict) View.VISIBLE else View.GONE
        if (item.hasUserAgendaConflict) {
            binding.dateText.setTextAndTintColors(ColorPalette.y, ColorPalette.y)
            binding.timeConflictButton.setOnClickListener {
                onViewTimeConflictButtonClicked(item, showConflictWithActionButtons)
            }
        } else {
            // This reset is needed because a recycled row may still carry the conflict colour from
            // an earlier item.
            binding.dateText.setTextAndTintColors(ColorPalette.s, ColorPalette.s)
        }
    }

    /**
     * Only the start compound drawable is set and the other three are cleared with 0.
     * `setTextAppearance` runs before `setTextColor` because a text appearance can carry its own
     * colour, so the explicit colour must come last to win.
     */
    private fun bindMessageDetails(item: MeetingRequest) {
        val messageDetails = buildMessageDetails(item)
        binding.messageText.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                messageDetails.iconRes,
                0,
                0,
                0
            )
            text = messageDetails.text
            setTextAppearance(messageDetails.textStyle)
            // `textColor` holds a colour resource id, so it is resolved to an actual colour
            // through the view's context.
            setTextColor(ContextCompat.getColor(context, messageDetails.textColor))
        }
    }

    /**
     * Has no else branch, so adding a RequestState value will not compile until it is mapped here.
     */
    private fun isActionable(state: RequestState): Boolean = when (state) {
        RequestState.ACCEPTED -> false
        RequestState.REJECTED -> false
        RequestState.LOADING -> true
        RequestState.IDLE -> true
    }
}
