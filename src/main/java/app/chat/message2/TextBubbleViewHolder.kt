/*
 * Shows a message as a plain text bubble holding the item's name, on top of
 * BaseMessageViewHolder's shared row. create builds the row with BaseMessageViewsFactory, inflates
 * an incoming or outgoing bubble layout into its messageContainer and passes the bubble view up as
 * the holder's content view. Content clicks on sent or received messages go to onMessageAction.
 */
package app.chat.message2

import android.view.ViewGroup
import app.chat.model.FileMessage as CustomFields
import app.chat.model.MessageStatus
import app.theme2.AppColoring
import app.ui.binding.IncomingTextBubbleBinding
import app.ui.binding.OutgoingTextBubbleBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class TextBubbleViewHolder private constructor(
    private val bubbleViews: BubbleViews,
    baseMessageViews: BaseMessageViews,
    override val callbacks: TextBubbleCallbacks
) : BaseMessageViewHolder<CustomFields>(bubbleViews.bubbleView, baseMessageViews = baseMessageViews) {
    private val textView = bubbleViews.text

    override fun bind(item: CustomFields, coloring: AppColoring) {
        super.bindCommonViews(item, coloring)
        // The bubble shows the item's name field as its text.
        textView.text = item.name
    }


    /**
     * Any status other than RECEIVED and SENT falls through to the base class click handling.
     */
    override fun onContentClick(item: CustomFields) {
        if (item.status in arrayOf(
                MessageStatus.RECEIVED,
                MessageStatus.SENT
            )
        )
            callbacks.onMessageAction(item)
        else
            super.onContentClick(item)
    }

    interface TextBubbleCallbacks : BaseMessageViewHolder.BaseMessageCallbacks {
        fun onMessageAction(
            message: CustomFields
        )
    }
    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: TextBubbleCallbacks
        ): TextBubbleViewHolder {

            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // Both layouts expose bubble and text, so either one wraps into the same BubbleViews
            // and the holder needs no direction check after this.
            val bubbleViews = if (isIncoming) {
                val bubbleBinding =
                    IncomingTextBubbleBinding.inflate(
                        parent.getLayoutInflater(),
                        baseMessageViews.messageContainer,
                        true
                    )
                BubbleViews(bubbleBinding.bubble, bubbleBinding.text)
            } else {
                val bubbleBinding =
                    OutgoingTextBubbleBinding.inflate(
                        parent.getLayoutInflater(),
                        baseMessageViews.messageContainer,
                        true
                    )
                BubbleViews(bubbleBinding.bubble, bubbleBinding.text)
            }

            // The holder takes ownership of both view groups; the row root itself was inflated
            // unattached by the factory.
            return TextBubbleViewHolder(bubbleViews, baseMessageViews, callbacks)
        }
    }
}
