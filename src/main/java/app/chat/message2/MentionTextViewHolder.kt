/*
 * Shows an image message with optional caption text that carries clickable mentions, on top of
 * BaseMessageViewHolder's shared row. create builds the shared row through
 * BaseMessageViewsFactory, inflates this content into its messageContainer and hands the
 * container, image and text views to the constructor. Each bind uses the caption to decide text
 * visibility, background tint, image padding and text colours. applyBubbleCorners sets the image's
 * corner shape and starts the image load. Content clicks on sent or received messages go to
 * onMentionMessageAction; other statuses fall back to the base handling.
 */
package app.chat.message2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.bookmark.BookmarkResources
import app.chat.model.ImageMessage as MentionMessage
import app.chat.model.MessageStatus
import app.chat.model.TextContent
import app.chat3.ChatColors
import app.chat3.ChatDimens
import imageloading.ImageLoader
import app.theme2.AppColoring
import app.ui.binding.MentionTextBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.dravono.apps.core.common.CornerRadiiDp
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

class MentionTextViewHolder private constructor(
    private val container: View,
    private val imageView: ShapeableImageView,
    private val textView: TextMessageTextView,
    baseMessageViews: BaseMessageViews,
    override val callbacks: MentionTextCallbacks
) : BaseMessageViewHolder<MentionMessage>(container, false, baseMessageViews) {

    /**
     * This is set once at construction, so mention clicks reach the callbacks for every item the
     * holder later binds.
     */
    init {
        textView.onMentionClickedListener = this.callbacks
    }

    override fun bind(item: MentionMessage, coloring: AppColoring) {
        // The caption-dependent steps below run on every bind, and each resets its view in the
        // no-caption case, so a recycled holder drops the previous item's tint and padding.
        super.bindCommonViews(item, coloring)
        textView.visibility = if (item.hasCaption()) View.VISIBLE else View.GONE
        applyBackgroundTint(item, item.hasCaption(), coloring)
        applyCaptionPadding(item.hasCaption())
        // Text content and colours are only set when there is a caption; a hidden text view keeps
        // whatever it last showed.
        if (item.hasCaption()) {
            applyTextColor(item.status.isIncoming())
            // A null text becomes an empty string, so MentionTextData always gets a non-null text.
            textView.message =
                createMessageData(item.text ?: "", item)


            // This must run after applyTextColor, because the outgoing mention colour reads the
            // text view's current default colour, which that call has just set.
            applyTextColors(item.status.isIncoming(), coloring)

            // Link detection runs last, on the message text assigned just above.
            textView.linkifyText()
        }
    }

    /**
     * With a caption the image gets one uniform radius from ChatDimens.CORNER_RADIUS, converted
     * from px to dp by dividing by density (for example 24 px at density 3 gives 8 dp). Without a
     * caption it takes the bubble's own radii, so it follows the bubble shape.
     */
    override fun applyBubbleCorners(item: MentionMessage, cornersRadiusInDp: CornerRadiiDp) {
        super.applyBubbleCorners(item, cornersRadiusInDp)
        val cornerDpRadius = if (item.hasCaption()) {
            CornerRadiiDp(
                imageView.resources.getDimension(ChatDimens.CORNER_RADIUS) /
                    imageView.resources.displayMetrics.density
            )
        } else {
            cornersRadiusInDp
        }
        imageView.shapeAppearanceModel = buildCornerShape(imageView, cornerDpRadius)
        // The image is loaded each time corners are applied, after its shape has been set.
        ImageLoader.load(
            imageView,
            item.imageUrl(),
            BookmarkResources.IMAGE_PLACEHOLDER,
            BookmarkResources.IMAGE_FALLBACK
        )
    }

    /**
     * Copies the view's current shape model and replaces all four corners with rounded ones,
     * turning each dp radius into pixels through the context's dpToPx.
     */
    private fun buildCornerShape(imageView: ShapeableImageView, cornersRadiusInDp: CornerRadiiDp) =
        with(imageView.context) {
            imageView.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    dpToPx(cornersRadiusInDp.topLeft).toFloat()
                )
                .setTopRightCorner(
                    CornerFamily.ROUNDED,
                    dpToPx(cornersRadiusInDp.topRight).toFloat()
                )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    dpToPx(cornersRadiusInDp.bottomRight).toFloat()
                )
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    dpToPx(cornersRadiusInDp.bottomLeft).toFloat()
                )
                .build()
        }

    /**
     * Get click events attached to textView and mentions.
     */
    interface MentionTextCallbacks : BaseMessageViewHolder.BaseMessageCallbacks,
        TextMessageTextView.MentionClickListener {

        /**
         * Called for content clicks on a message whose status is RECEIVED or SENT.
         */
        fun onMentionMessageAction(
            message: MentionMessage
        )

    }

    companion object {
        /**
         * The base row comes first because the content binding inflates straight into its
         * messageContainer with attachToRoot true.
         */
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: MentionTextCallbacks
        ): MentionTextViewHolder {
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)

            val viewBinding = MentionTextBinding.inflate(
                parent.getLayoutInflater(),
                baseMessageViews.messageContainer,
                true
            )
            return MentionTextViewHolder(
                container = viewBinding.container,
                imageView = viewBinding.image,
                textView = viewBinding.textMessage,
                baseMessageViews,
                callbacks
            )
        }
    }

    private fun createMessageData(
        text: String,
        item: MentionMessage
    ): TextContent =
        MentionTextData(text, item)

    /**
     * Only RECEIVED and SENT trigger the mention action; any other status goes to the base class
     * handler.
     */
    override fun onContentClick(item: MentionMessage) {
        if (item.status in arrayOf(
                MessageStatus.RECEIVED,
                MessageStatus.SENT
            )
        )
            callbacks.onMentionMessageAction(item)
        else
            super.onContentClick(item)
    }


    /**
     * Captioned incoming messages get the caption background colour and outgoing ones the theme's
     * primary colour. Without a caption the container turns transparent so only the image shows.
     */
    private fun applyBackgroundTint(
        item: MentionMessage,
        hasCaption: Boolean,
        coloring: AppColoring
    ) {
        val backgroundColor =
            if (hasCaption) {
                if (item.status.isIncoming()) container.context.getColorCompat(ChatColors.CAPTION_BACKGROUND)
                else coloring.primaryColor
            } else {
                Color.TRANSPARENT
            }
        container.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    /**
     * Captioned images are inset inside the coloured container; zero clears padding left over from
     * an earlier bind.
     */
    private fun applyCaptionPadding(hasCaption: Boolean) {
        val paddingRes = if (hasCaption) {
            imageView.resources.getDimensionPixelSize(ChatDimens.CAPTION_PADDING)
        } else {
            0
        }
        imageView.setPadding(
            paddingRes,
            paddingRes,
            paddingRes,
            paddingRes
        )
    }

    private fun applyTextColors(
        incoming: Boolean,
        coloring: AppColoring,
    ) {
        // Incoming mentions use the secondary colour, while outgoing ones match the body text
        // colour. The highlight is the secondary colour either way.
        textView.setMentionColors(
            mentionColor = if (incoming) coloring.secondaryColor else textView.textColors.defaultColor,
            mentionHighlightColor = coloring.secondaryColor
        )
    }

    /**
     * Links get the same colour as the body text, so they do not stand out from it.
     */
    private fun applyTextColor(incoming: Boolean) {
        val color =
            if (incoming) textView.context.getColorCompat(ColorPalette.TEXT_PRIMARY)
            else textView.context.getColorCompat(ColorPalette.TEXT_SECONDARY)
        textView.setTextColor(color)
        textView.setLinkTextColor(color)
    }

}
