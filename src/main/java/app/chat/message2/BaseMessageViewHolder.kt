/*
 * Binds the parts shared by every chat message row and leaves each subclass to bind its own bubble
 * content. A subclass's bind calls bindCommonViews first, which sets the bubble tint and corners,
 * the spacers, the time label, the click handlers, the reactions chip, and whichever SpecificViews
 * set the wrapper carries. The message's position decides header and footer visibility, and that
 * drives the spacing, the sender name, the avatar and the time. Every click is routed to the
 * subclass's callbacks object, and reactions are listed in descending count order.
 */
package app.chat.message2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.transition.TransitionManager
import app.chat.model.MessageBase
import app.chat.model.MessageStatus
import app.chat.model.Reaction
import app.theme2.AppColoring
import com.dravono.apps.core.common.CornerRadiiDp as CornerRadii
import com.dravono.apps.core.common.nullIfBlankText as nullIfBlank
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import eventdate.DatePattern
import imageloading.load
import ui.list.BaseViewHolder

/**
 * bubble is the view that gets the tint, corners and click handlers; when tintBubble is false,
 * outgoing bubbles keep the tint from their layout.
 */
abstract class BaseMessageViewHolder<MESSAGE : MessageBase>(
    private val bubble: View,
    private val tintBubble: Boolean = true,
    private val baseMessageViews: BaseMessageViews,
) : BaseViewHolder<MESSAGE>(baseMessageViews.root) {

    interface BaseMessageCallbacks {
        fun onMessageClick(message: MessageBase)
        fun onMessageLongClick(message: MessageBase, view: View): Boolean
        fun onRetry(message: MessageBase)
    }

    private val timeView = baseMessageViews.timeText
    private val reactionsView = baseMessageViews.reactionText
    private val cornerRadiiProvider = CornerRadiusCalculator()
    private val timeFormatter by lazy { themeProvider }

    protected abstract val callbacks: BaseMessageCallbacks

    open fun bindCommonViews(item: MESSAGE, coloring: AppColoring) {
        super.bind(item, coloring)
        // Only outgoing bubbles are tinted with the primary color; incoming ones keep their layout
        // tint.
        if (!item.status.isIncoming() && tintBubble) bubble.backgroundTintList = coloring.primaryColor.toColorStateList()
        val radii = cornerRadiiProvider.getCornerRadii(item.status.isIncoming(), item.position)
        applyBubbleCorners(item, radii)
        baseMessageViews.topSpace.visibility =
            if (item.position.isHeaderVisible()) View.VISIBLE else View.GONE
        baseMessageViews.bottomSpace.visibility =
            if (item.position.isFooterVisible()) View.VISIBLE else View.GONE
        timeView.visibility =
            if (item.position.isFooterVisible() && item.status != MessageStatus.SENDING_ERROR) View.VISIBLE else View.GONE
        timeView.text = timeFormatter.formatDate(item.date, DatePattern.TIME_ONLY)
        bubble.setOnClickListener { onContentClick(item) }
        bubble.setOnLongClickListener { handleBubbleLongTap(item) }
        bindSpecificViews(baseMessageViews.specificViews, item, coloring)
        reactionsView.visibility = if (item.reactions.isEmpty()) View.GONE else View.VISIBLE
        reactionsView.text = buildReactionString(item)
        // The run block ignores the reaction itself. It yields null when the list is empty, which
        // clears the tint; otherwise it always yields the same color, 82% reaction background
        // blended with 18% secondary color.
        reactionsView.backgroundTintList = item.reactions.sortedWith(ReactionComparator()).firstOrNull()?.run {
            ColorUtils.blendARGB(
                itemView.context.getColorCompat(ColorPalette.reactionBackground),
                coloring.secondaryColor,
                0.18f,
            ).toColorStateList()
        }

    }

    /**
     * mutate() gives this bubble its own drawable state, so changing the radii does not alter
     * other views inflated from the same background. A background that is not a GradientDrawable
     * is left untouched. Each dp value is converted to px, and GradientDrawable reads the array as
     * x/y pairs per corner.
     */
    protected open fun applyBubbleCorners(
        item: MESSAGE,
        cornersRadiusInDp: CornerRadii,
    ) {
        (bubble.background?.mutate() as? GradientDrawable)?.run {
            cornerRadii = cornersRadiusInDp.values.map {
                              itemView.context.dpToPx(it).toFloat()
                          }.toFloatArray(
            )
        }
    }

    private fun bindSpecificViews(
        specificViews: SpecificViews,
        message: MESSAGE, appColoring: AppColoring,
    ) =
        when (specificViews) {
            is AvatarSenderViews -> specificViews.run {
                sender.visibility =
                    if (message.position.isHeaderVisible()) View.VISIBLE else View.GONE
                sender.text = message.sender.name
                // INVISIBLE rather than GONE keeps the avatar's layout space even when it is not
                // drawn.
                avatar.visibility =
                    if (message.position.isFooterVisible()) View.VISIBLE else View.INVISIBLE
                avatar.setOnClickListener { dispatchMessageClick(message, it) }
                avatar.load(message.sender.image, ImageResources.avatarPlaceholder)
            }

            is SendingStatusViews -> specificViews.run {
                loader.visibility =
                    if (message.status == MessageStatus.SENDING) View.VISIBLE else View.GONE
                loader.indeterminateTintList = appColoring.secondaryColor.toColorStateList()
                errorText.visibility =
                    if (message.status == MessageStatus.SENDING_ERROR) View.VISIBLE else View.GONE
                errorText.setOnClickListener { dispatchRetryClick(message, it) }
            }
        }


    private fun dispatchMessageClick(message: MESSAGE, view: View) {
        callbacks.onMessageClick(message)
    }


    private fun dispatchRetryClick(message: MESSAGE, view: View) {
        callbacks.onRetry(message)
    }

    /**
     * Tapping the bubble retries a failed send, does nothing when the time is already shown by the
     * footer, and otherwise toggles the time with an animated transition on the parent. The toggle
     * is not stored: the next bindCommonViews resets the time's visibility from the position.
     */
    open protected fun onContentClick(item: MESSAGE) {
        when {
            item.status == MessageStatus.SENDING_ERROR -> callbacks.onRetry(item)
            item.position.isFooterVisible() ->
                // the time is already shown when the footer is visible
                 return
            else -> {
                TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup)
                timeView.visibility =
                    if (timeView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Returns the callback's result, so true consumes the long press.
     */
    protected fun handleBubbleLongTap(item: MESSAGE) = callbacks.onMessageLongClick(item, itemView)

    /**
     * Example: reactions X with count 2 and Y with count 5 give "Y5 X2 ", where each entry ends in
     * a space; the text then goes through nullIfBlank.
     */
    private fun buildReactionString(message: MESSAGE) =
        buildString {
            message.reactions.sortedWith(ReactionComparator()).forEach {
                append(it.char)
                append(it.count)
                append(" ")
            }
        }.nullIfBlank()

    /**
     * Sorts by count, highest first; sortedWith is stable, so equal counts keep their list order.
     */
    class ReactionComparator : Comparator<Reaction> {
        override fun compare(o1: Reaction, o2: Reaction): Int = o2.count.compareTo(o1.count)
    }
}
