/*
 * Shows a question message as a thread bubble with mention-aware text and a reply button that
 * carries the score. create builds the directional wrapper, inflates the thread content into its
 * bubble and collects the views in ThreadViews. init registers the callbacks as the mention
 * listener, and bind runs the common binding before the thread parts. Reply taps go to
 * onThreadClick, while the other callbacks come from the inherited interfaces.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import app.chat.model.QuestionMessage
import app.theme2.AppColoring
import app.ui.binding.ThreadBinding
import app.ui.binding.ThreadBinding as ThreadBindingIncoming
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha

class ThreadMessageViewHolder(
    private val views: ThreadViews,
    baseMessageViews: BaseMessageViews,
    override val callbacks: ThreadCallbacks,
) : BaseMessageViewHolder<QuestionMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {
    /**
     * Extending TextCallbacks lets the same object serve as the mention listener set in init.
     */
    interface ThreadCallbacks: TextMessageViewHolder.TextCallbacks {
        fun onThreadClick(threadMessage: QuestionMessage)
    }

    private val icon = views.icon
    private val titleView = views.titleView
    private val textView = views.textView
    /**
     * The reply button is the binding's voteButton view.
     */
    private val replyButton = views.voteButton

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: ThreadCallbacks,
        ): ThreadMessageViewHolder {
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // Both branches inflate ThreadBinding, because the incoming name is an alias; only the
            // wrapper from BaseMessageViewsFactory differs.
            return if (isIncoming) {
                val binding =
                    ThreadBindingIncoming.inflate(parent.getLayoutInflater(), baseMessageViews.bubble, true)
                ThreadMessageViewHolder(
                    views = ThreadViews(
                        binding.bubble,
                        binding.icon,
                        binding.title,
                        binding.text,
                        binding.voteButton
                    ),
                    baseMessageViews = baseMessageViews,
                    callbacks = callbacks
                )
            } else {
                val binding =
                    ThreadBinding.inflate(parent.getLayoutInflater(), baseMessageViews.bubble, true)
                ThreadMessageViewHolder(
                    views = ThreadViews(
                        binding.bubble,
                        binding.icon,
                        binding.title,
                        binding.text,
                        binding.voteButton
                    ),
                    baseMessageViews = baseMessageViews,
                    callbacks = callbacks
                )
            }
        }
    }

    init {
        textView.onMentionClickedListener = callbacks
    }

    private fun onThreadClicked(threadMessage: QuestionMessage, it: View) {
        callbacks.onThreadClick(threadMessage)
    }

    override fun bind(item: QuestionMessage, coloring: AppColoring) {
        super.bindCommonViews(item, coloring)
        textView.message = item
        // Voters see the reply icon and the count in the secondary color, and everyone else gets
        // the theme's secondary text color. For example, didVote false gives textSecondary even
        // when the score is positive.
        val overrideColor = coloring.secondaryColor.takeIf { item.didVote } ?: itemView.context.getColorCompat(
            ColorPalette.textSecondary)
        // A positive score shows as its number after the reply icon, so a score of 3 gives the
        // icon followed by "3". A zero or negative score shows the icon alone, using prependIcon's
        // extra empty-string argument.
        replyButton.text = if(item.score > 0) item.score.toString()
            .prependIcon(itemView.context, ImageResources.reply, overrideColor) else
            "".prependIcon(itemView.context, ImageResources.reply, overrideColor, "")
        replyButton.setTextColor(overrideColor)
        replyButton.setOnClickListener { onThreadClicked(item, it) }
        // Incoming threads also recolor the icon and title with the primary color; outgoing ones
        // keep their layout colors.
        if (item.status.isIncoming()) {
            textView.setMentionColors(coloring.secondaryColor, coloring.secondaryColor)
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            titleView.setTextColor(coloring.primaryColor)
        } else {
            val defaultTextColor = textView.textColors.defaultColor
            textView.setMentionColors(defaultTextColor, coloring.secondaryColor)
        }
        textView.setHighlightColor(coloring.secondaryColor.withAlpha(80))
    }
}
