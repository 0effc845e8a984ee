/*
 * Shows a poll message: the shared wrapper from BaseMessageViewsFactory hosts poll content whose
 * text is the form URL and whose button reports votes through PollCallbacks. create builds the
 * wrapper for the given direction, inflates the poll content into the wrapper's bubble and
 * collects the views in PollViews. bind then runs the common binding before the poll-specific
 * parts.
 */
package app.chat.message2

import android.view.ViewGroup
import app.chat.model.PollMessage
import app.theme2.AppColoring
import app.ui.binding.PollBinding
import app.ui.binding.PollBinding as PollBindingIncoming
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList

/**
 * views.bubbleView is passed up as the bubble, so tint, corners and clicks apply to that view.
 */
class PollMessageViewHolder(
    private val views: PollViews,
    baseMessageViews: BaseMessageViews,
    override val callbacks: PollCallbacks,
) : BaseMessageViewHolder<PollMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {
    /**
     * Extends the base callbacks, so one object handles clicks, retries and votes.
     */
    interface PollCallbacks: BaseMessageCallbacks{
        fun onVoteClicked(pollMessage: PollMessage)
    }

    private val icon = views.icon
    private val titleView = views.titleView
    private val textView = views.textView
    private val voteButton = views.voteButton

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: PollCallbacks,
        ): PollMessageViewHolder {
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // Both branches inflate PollBinding, since PollBindingIncoming is an import alias of
            // it; only the wrapper differs by direction. Passing true attaches the content to the
            // wrapper's bubble at once.
            return if (isIncoming) {
                val binding =
                    PollBindingIncoming.inflate(parent.getLayoutInflater(), baseMessageViews.bubble, true)
                PollMessageViewHolder(
                    views = PollViews(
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
                    PollBinding.inflate(parent.getLayoutInflater(), baseMessageViews.bubble, true)
                PollMessageViewHolder(
                    views = PollViews(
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

    override fun bind(item: PollMessage, coloring: AppColoring) {
        super.bindCommonViews(item, coloring)
        textView.text = item.formUrl
        voteButton.setOnClickListener { callbacks.onVoteClicked(item) }
        // Only incoming polls recolor the icon and title with the primary color; outgoing ones
        // keep their layout colors.
        if (item.status.isIncoming()) {
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            titleView.setTextColor(coloring.primaryColor)
        }
    }
}
