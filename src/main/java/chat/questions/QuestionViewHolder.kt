/*
 * Shows one question message in a list row: the author's name and avatar, the formatted creation
 * time, the message text with mentions, and a vote button. The button's tint and label depend on
 * whether the user voted and on the score. Holders are built only through create, which inflates
 * the binding, and views are read into fields once so bind only updates them. Taps on the vote
 * button, avatar, name and mentions all go to one QuestionCallbacks object. Because the listeners
 * capture the current item, bind must run again whenever a holder is reused.
 */
package chat.questions

import android.view.View
import android.view.ViewGroup

import app.chat.model.MessageBase
import app.chat.model.QuestionMessage
import app.theme2.AppColoring
import app.ui.binding.QuestionItemBinding

import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.utils.prependIcon as withIconSpan
import com.dravono.apps.core.ui.utils.withIconSpanAndText
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

import imageloading.loadImage as loadImg

import ui.list.BaseViewHolder

class QuestionViewHolder private constructor(
    binding: QuestionItemBinding,
    private val callbacks: QuestionCallbacks
) : BaseViewHolder<QuestionMessage>(binding.root) {

    private val separator = binding.separator
    private val userImage = binding.userImage
    private val userName = binding.userName
    private val date = binding.date
    private val voteButton = binding.voteButton
    private val messageText = binding.text

    /**
     * Formats createdAt in bind.
     */
    private val dateFormatter = themeProvider

    init {
        // Set once here rather than in bind, because the callbacks object stays the same for the
        // holder's whole life.
        messageText.onMentionClickedListener = callbacks
    }

    override fun bind(item: QuestionMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        userName.text = item.type.name
        userImage.loadImg(item.type.image, ImageResources.FALLBACK_AVATAR_ID)
        date.text = dateFormatter.formatDateTime(item.createdAt)
        messageText.message = item

        // A voted question gets the theme's secondary color, and an unvoted one gets the palette's
        // inactive tint, so the icon shows the user's own vote state.
        val voteButtonTintColor = if (item.didVote) {
            coloring.secondaryColor
        } else {
            getViewHolderContext().getColorCompat(
                ColorPalette.inactiveTint
            )
        }
        // A positive score shows its number after the icon, so a score of 3 gives icon plus "3". A
        // score of 0 or less shows the icon with empty text and hides the number.
        voteButton.text = if (item.score > 0) {
            item.score.toString().withIconSpan(
                getViewHolderContext(),
                ImageResources.QUESTION_VOTE, voteButtonTintColor
            )
        } else {
            "".withIconSpanAndText(
                context = getViewHolderContext(),
                iconId = ImageResources.QUESTION_VOTE,
                tintColor = voteButtonTintColor,
                ""
            )
        }
        userName.setTextColor(coloring.textColor)
        messageText.setTextColor(coloring.textColor)
        messageText.setMentionColors(coloring.secondaryColor, coloring.secondaryColor)
        // Listeners are replaced on every bind, so a recycled holder reports the item it now
        // shows, not an earlier one.
        voteButton.setOnClickListener {
            callbacks.onVoteClicked(item)
        }
        // Any negative nextViewType hides the separator. Zero or more shows it.
        separator.visibility = if (nextViewType >= 0) View.VISIBLE else View.GONE

        // Add click listener to profile picture and name
        userName.setOnClickListener {
            callbacks.onProfileClicked(item)
        }
        userImage.setOnClickListener {
            callbacks.onProfileClicked(item)
        }
        @Suppress("MagicNumber")
        messageText.highlightColor = coloring.secondaryColor.withAlpha(80)
    }

    companion object {
        /**
         * Passing false for attachToRoot lets the inflated view use the parent's layout params
         * without being added to it.
         */
        fun create(parent: ViewGroup, callbacks: QuestionCallbacks): QuestionViewHolder {
            val binding =
                QuestionItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return QuestionViewHolder(binding, callbacks)
        }
    }

    /**
     * Extends the mention listener so one object handles votes, profile taps and mention taps,
     * which init wires into the text view.
     */
    interface QuestionCallbacks : TextMessageTextView.MentionClickListener {
        fun onVoteClicked(message: QuestionMessage)
        fun onProfileClicked(message: MessageBase)
    }
}
