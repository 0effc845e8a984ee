package com.dravono.apps.feature.chat.chatroom

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import app.chat.model.Mention
import app.chat.model.TextContent
import timber.log.Timber

/**
 * Create a CharSequence with the mentions colored and clickable
 *
 * Mentions are only styled when all of them are coherent, following these rules:
 *
 * [] means mention start index and end index
 *
 * [][][] ==> OK
 *
 * [] [] ==> OK
 *
 * [[]] => NOT OK => no mentions will be applied
 */
class MentionSpanFormatter(
    @param:ColorInt
    private var mentionColor: Int,
    @param:ColorInt
    private var mentionHighlightColor: Int
) {

    /**
     * Verify if we can create a CharSequence in a coherent state
     *
     * Cases that can be incoherent:
     * - Two mentions overlap
     * - A mention start index is negative
     * - A mention end index is greater than the size of the text
     */
    private fun hasValidMentions(message: TextContent): Boolean {
        // Start must be at least 0, and end may equal the text length because span ends are
        // exclusive. An empty mention list is always valid.
        val textSize = message.text.length
        message.mentions
            .forEachIndexed { currentIndex, currentMention ->
                if (currentMention.start < 0 || currentMention.end > textSize) {
                    Timber.e("Mention: $currentMention, starts before 0 index or finishes after the last index")
                    return false
                }

                // Each pair is checked once, with each mention compared against the later ones
                // only, so the cost grows with the square of the mention count.
                message.mentions
                    .drop(currentIndex + 1)
                    .forEach { nextMention ->
                        // Between next and current
                        val isBetweenNextAndCurrent =
                            nextMention.start < currentMention.end

                        val isBetweenCurrentAndNext =
                            currentMention.start < nextMention.end

                        if (isBetweenCurrentAndNext and isBetweenNextAndCurrent) {
                            Timber.e("Two mentions overlap: $currentMention and $nextMention")
                            return false
                        }
                    }
            }

        return true
    }

    /**
     * Create a CharSequence from a TextContent
     */
    fun createMentionText(
        message: TextContent,
        onMentionClicked: (Mention) -> Unit
    ): SpannableString {
        // If any mention fails validation, the plain text is returned with no spans at all: one
        // bad mention disables every mention.
        val spannableString = SpannableString(message.text)

        // We only apply valid mentions
        // To see all coherent rules, see top of the class
        if (!hasValidMentions(message)) return spannableString

        // We set the spans for each mentions
        message.mentions
            .forEach { mention ->
                spannableString.setSpan(
                    MentionClickableSpan(
                        mention = mention,
                        onMentionClicked = onMentionClicked,
                        selectedColor = mentionHighlightColor,
                        linkColor = mentionColor
                    ),
                    mention.start,
                    mention.end,
                    0
                )
            }

        return spannableString
    }

    /**
     * The color is copied into each span when it is created, so this affects only text built
     * afterwards, not SpannableStrings already returned.
     */
    fun setMentionColor(@ColorInt color: Int) {
        this.mentionColor = color
    }

    fun setMentionHighlightColor(@ColorInt color: Int) {
        this.mentionHighlightColor = color
    }

    /**
     * A ClickableSpan that triggers a function when clicked
     */
    private class MentionClickableSpan(
        private val mention: Mention,
        private val onMentionClicked: (Mention) -> Unit,
        @param:ColorInt
        private val selectedColor: Int,
        @param:ColorInt
        private val linkColor: Int
    ) :
        ClickableSpan() {

        /**
         * Passes back the mention this span was created for, so each span reports its own mention.
         */
        override fun onClick(widget: View) {
            this.onMentionClicked(mention)
        }

        /**
         * super sets the link color and an underline. The assignments after it must come later to
         * override both.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = linkColor
            // Translucent white background behind the mention
            ds.bgColor = 0x2CFFFFFF
        }
    }
}
