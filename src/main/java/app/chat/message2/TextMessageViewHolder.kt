/*
 * Shows a text message with mentions in a TextMessageTextView that acts as the bubble itself.
 * create builds the directional wrapper and inflates the text into it. init registers the
 * callbacks as the mention listener. bind applies the common parts and then sets the message, the
 * default spannable, and the mention and highlight colors.
 */
package app.chat.message2

import android.view.ViewGroup
import app.chat.model.TextMessage
import app.theme2.AppColoring
import app.ui.binding.TextMessageBinding
import app.ui.binding.TextMessageBinding as TextMessageBindingIncoming
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

/**
 * The constructor is private, so holders only come from create, which builds the wrapper and the
 * content together.
 */
class TextMessageViewHolder private constructor(
    private val textView: TextMessageTextView,
    baseMessageViews: BaseMessageViews,
    override val callbacks: TextCallbacks,
) : BaseMessageViewHolder<TextMessage>(textView, baseMessageViews = baseMessageViews) {
    interface TextCallbacks: BaseMessageCallbacks, TextMessageTextView.MentionClickListener

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: TextCallbacks,
        ): TextMessageViewHolder {
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // Both branches inflate TextMessageBinding, because the incoming name is an alias, so
            // only the wrapper differs.
            return if (isIncoming) {
                val binding = TextMessageBindingIncoming.inflate(
                    parent.getLayoutInflater(),
                    baseMessageViews.bubble,
                    true
                )
                return TextMessageViewHolder(binding.text, baseMessageViews, callbacks)
            } else {
                val binding =
                    TextMessageBinding.inflate(parent.getLayoutInflater(), baseMessageViews.bubble, true)
                TextMessageViewHolder(binding.text, baseMessageViews, callbacks)
            }
        }
    }

    init {
        textView.onMentionClickedListener = callbacks
    }

    override fun bind(item: TextMessage, coloring: AppColoring) {
        super.bindCommonViews(item, coloring)
        textView.message = item
        textView.defaultSpannable()
        // Incoming messages pass the secondary color for both mention colors; outgoing ones pass
        // the text's default color first.
        if (item.status.isIncoming()) {
            textView.setMentionColors(coloring.secondaryColor, coloring.secondaryColor)
        } else {
            val defaultTextColor = textView.textColors.defaultColor
            textView.setMentionColors(defaultTextColor, coloring.secondaryColor)
        }
        // The highlight is a translucent form of the secondary color.
        textView.setHighlightColor(coloring.secondaryColor.withAlpha(80))
    }
}
