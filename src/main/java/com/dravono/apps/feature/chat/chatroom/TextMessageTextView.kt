/*
 * Shows a message's text with its mentions formatted by MentionSpanFormatter. Each mention gets a
 * callback that forwards clicks to an optional listener. Assigning message rebuilds the text, and
 * changing the mention colors reassigns message so they apply.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.widget.SwapTextView
import app.chat.model.Mention
import app.chat.model.TextContent

class TextMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwapTextView(context, attrs, defStyleAttr) {

    fun interface MentionClickListener {
        fun onMentionClicked(mention: Mention)

    }
    var onMentionClickedListener: MentionClickListener? = null

    /**
     * Starts from the view's default link text color and highlight color as they stand at
     * construction.
     */
    private var spanBuilder = MentionSpanFormatter(linkTextColors.defaultColor, highlightColor)

    /**
     * Message being shown by this view.
     */
    var message: TextContent? = null
        set(value) {
            field = value
            if (value == null) {
                text = null
                return
            }
            setMessageInternal(value)
        }

    private fun setMessageInternal(message: TextContent) {
        text = spanBuilder.createMentionText(message) {
            // The listener is read only when a mention is clicked, so replacing it later works
            // without resetting message.
            onMentionClickedListener?.onMentionClicked(it)
        }
    }

    /** Shows spannable text as given, without the link restyling [SwapTextView] applies. */
    fun defaultSpannable() = setSpannableFactory(Spannable.Factory.getInstance())

    fun setMentionColors(@ColorInt mentionColor: Int, @ColorInt mentionHighlightColor: Int) {
        spanBuilder.setMentionColor(mentionColor)
        spanBuilder.setMentionHighlightColor(mentionHighlightColor)
        // Self-assignment reruns the setter to rebuild the text with the new colors; a null
        // message stays cleared.
        message = message
    }
}
