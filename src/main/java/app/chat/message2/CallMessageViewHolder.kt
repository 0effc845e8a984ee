/*
 * Shows a video-call chat message inside the shared message bubble. create builds the incoming or
 * outgoing base views, inflates the call layout into their message container and wraps both in a
 * holder. bind then fills the common parts, the title with the sender's name, the relative time
 * and one of two buttons, and a tap on join is passed to the callbacks.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import app.chat.model.VideoCallMessage
import app.theme2.AppColoring
import app.ui.binding.CallMessageBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.formatRelative
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList

class CallMessageViewHolder private constructor(
    private val binding: CallMessageBinding,
    baseMessageViews: BaseMessageViews,
    override val callbacks: CallMessageCallbacks,
) : BaseMessageViewHolder<VideoCallMessage>(binding.bubble, false, baseMessageViews) {

    private val titleView = binding.title
    private val joinButton = binding.joinButton
    private val callEndedButton = binding.callEndedButton
    private val agoTextView = binding.agoText

    override fun bind(item: VideoCallMessage, coloring: AppColoring) {
        super.bindCommonViews(item, coloring)

        titleView.text = itemView.context.getString(ResourceIds.callMessageTitle, item.sender.name)
        agoTextView.text = item.date.formatRelative(itemView.context)

        // Exactly one of the two buttons is visible: an ended call shows the ended button, and any
        // other call shows the join button.
        if (item.hasEnded()) {
            joinButton.visibility = View.GONE
            callEndedButton.visibility = View.VISIBLE
        } else {
            joinButton.visibility = View.VISIBLE
            callEndedButton.visibility = View.GONE
        }

        // The listener is set on every bind so that a recycled holder reports the message it now
        // shows, not an earlier one.
        joinButton.setOnClickListener { handleJoinClick(item, it) }
        joinButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    private fun handleJoinClick(message: VideoCallMessage, v: View) {
        callbacks.onJoinClick(message)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: CallMessageCallbacks,
        ): CallMessageViewHolder {
            val messageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // The layout is attached to the container (true) so that it sits inside the bubble
            // views built just above.
            val binding = CallMessageBinding.inflate(
                parent.getLayoutInflater(),
                messageViews.messageContainer,
                true
            )
            return CallMessageViewHolder(binding, messageViews, callbacks)
        }
    }

    interface CallMessageCallbacks : BaseMessageViewHolder.BaseMessageCallbacks {
        fun onJoinClick(message: VideoCallMessage)
    }
}
