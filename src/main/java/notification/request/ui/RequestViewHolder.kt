/*
 * Binds one connection request to a list row, in the same order as the meeting row but without
 * location, date, participants or conflict handling. It sets the row click, the invitation
 * message, a capitalised relative send time, the user summary, seen styling, the accept/decline
 * buttons and the post-action panel. All click callbacks capture the item from the latest `bind`
 * call.
 */
package notification.request.ui

import android.view.View
import app.theme2.AppColoring
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.formatRelative
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.AcceptDeclineState
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import io.ConnectionRequestBinding
import ui.list.BaseViewHolder

internal class RequestViewHolder(
    root: View,
    private val binding: ConnectionRequestBinding,
    private val onRequestClicked: (ConnectionRequest) -> Unit,
    private val onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    private val onDeclineRequestClicked: (ConnectionRequest) -> Unit
) : BaseViewHolder<ConnectionRequest>(root) {

    private val requestContainer: View = binding.requestContainer
    val separatorView: View = binding.itemHeader.separator
    private val statusAnimator = RequestStatusBinder()
    private val agoTextRenderer = RequestStyler()

    /**
     * Runs on every rebind, replacing the row and accept/decline listeners so they report the
     * current item.
     */
    override fun bind(item: ConnectionRequest, coloring: AppColoring) {
        super.bind(item, coloring)
        requestContainer.setOnClickListener { onRequestClicked(item) }
        bindInvitationMessage(item.message, item.eventPerson.basicPersonInfo.data.firstName, coloring)
        val agoText = binding.agoText
        agoText.text = item.sentAt.formatRelative(getViewHolderContext())
            .replaceFirstChar { it.uppercase() }
        binding.userSummary.userDataRenderer.bindUserData(item.eventPerson.basicPersonInfo)
        binding.userSummary.userDataRenderer.bindAppColoring(coloring)
        agoTextRenderer.applyRequestStyle(requestContainer, agoText, item.seen, coloring)
        bindAcceptDecline(binding.acceptDeclineView, item, coloring)
        statusAnimator.bindStatus(item.state, binding.postActionMessageIncluded)
    }

    /**
     * Only LOADING maps to the Loading state, and every other state gives Idle.
     */
    private fun acceptDeclineStateFor(itemState: RequestState): AcceptDeclineState {
        return when (itemState) {
            RequestState.LOADING -> AcceptDeclineState.Loading
            else -> AcceptDeclineState.Idle
        }
    }

    private fun bindAcceptDecline(
        acceptDeclineView: AcceptDeclineView,
        item: ConnectionRequest,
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
     * A non-null message is shown as is with the bookmark icon. A null message shows no icon and a
     * formatted string that includes the first name.
     */
    private fun bindInvitationMessage(
        message: String?,
        userFirstName: String,
        appColoring: AppColoring
    ) {
        binding.messageText.apply {
            // Unlike the meeting row, the colour here comes directly from the app colouring rather
            // than from a colour resource.
            setTextColor(appColoring.textColor)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                MessageIconProvider.iconForMessage(message),
                0,
                0,
                0
            )
            text = message ?: getViewHolderContext().getString(ResourceIds.j9, userFirstName)
        }
    }
}
