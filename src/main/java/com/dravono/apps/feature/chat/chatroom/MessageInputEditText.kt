package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dravono.apps.core.ui.utils.EmptyTextWatcher
import com.dravono.apps.core.ui.utils.SetupProvider
import logging.Logger
import app.chat.model.Mention
import app.chat.model.Participant
import app.theme2.AppColoring
import java.util.ArrayList

class MessageInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mentionActive = false
    var coloring: AppColoring

    var callbacks: MentionCallbacks? = null

    init {
        // The application must implement SetupProvider, otherwise this cast throws while the view
        // is built.
        coloring = (context.applicationContext as SetupProvider).coloring

        addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                validateMentionSpans()
            }
        })
    }

    /**
     * Returns the index of the '@' that starts the mention being typed before [cursor], or -1 if
     * there is none or a [MentionSpan] lies in between.
     */
    private fun findMentionStart(text: Spannable, cursor: Int): Int {
        // selectionStart is -1 when the view has no selection.
        if (cursor < 0) return -1

        if (cursor > 0) {
            var pos = cursor - 1

            while (pos >= 0) {
                // A MentionSpan at pos means any '@' further left is not an open mention, so no
                // search starts.
                val spanArray = text.getSpans(pos, pos, MentionSpan::class.java)

                if (spanArray.isNotEmpty()) {
                    return -1
                }

                if (text[pos] == '@') {
                    return pos
                }
                pos--
            }
        }

        return -1
    }

    /**
     * Verify if any of the [MentionSpan] has an invalid range and repair or remove it.
     */
    private fun validateMentionSpans() {
        val text = text ?: return
        val spans = text.getSpans(0, text.length, MentionSpan::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The span covers '@' plus the name but not the trailing space: for "Ann" it spans
            // "@Ann", four characters.
            val desiredLength = span.mention.name.length + 1
            val actualLength = end - start
            if (desiredLength < actualLength) {
                // Span is too long: shorten it by one character
                Logger.log("Span too long: start:" + start + ", end:" + end + ", desiredLength:" + desiredLength)
                // Trims only one character per pass, and setSpan fires no text change, so a larger
                // overrun shrinks only over later edits.
                text.setSpan(span, start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (desiredLength > actualLength) {
                val check = start + desiredLength
                val str = "@${span.mention.name}"
                // Stretching needs at least one character after the full name; otherwise the span
                // and its text are deleted.
                if (text.length > check && text.subSequence(start, check).toString() == str) {
                    // The full name still follows the span start: stretch the span over it
                    Logger.log("Still contains the full participant name!")
                    text.setSpan(span, start, start + desiredLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Span is too short: drop it together with its text
                    Logger.log("Span too short: start:" + start + ", end:" + end + ", desiredLength:" + desiredLength)
                    // The span goes first because the delete below fires the text watcher again,
                    // and that nested pass must not see this span.
                    text.removeSpan(span)
                    text.delete(start, end)
                }
            }
        }
    }

    /**
     * Finds a mention to search for according to current [text].
     */
    private fun updateMentionSearch(text: Spannable) {
        val index = findMentionStart(text, selectionStart)

        if (index < 0) { // No valid mention has been found
            // Dismiss fires only when leaving an active mention, not on every edit outside one.
            if (mentionActive) {
                mentionActive = false
                callbacks?.onMentionDismissed()
            }
        } else { // We found a mention. Start searching for it
            mentionActive = true
            // For "hi @" with the cursor at 4 the query is empty; for "hi @jo" at 6 it is "jo".
            val search = if (index == selectionStart - 1) {
                ""
            } else {
                text.subSequence(index + 1, selectionStart)
            }
            callbacks?.onMentionSearch(text, search, index)
        }
    }

    /**
     * Insert a fully formatted mention of the [participant] in the message text.
     */
    fun insertMention(participant: Participant) {
        val text = text ?: return

        val insert = findMentionStart(text, selectionStart)
        val mentionText = "@" + participant.name + " "

        // With no '@' before the cursor, the mention goes at the end of the text, wherever the
        // cursor is.
        if (insert < 0) { // We just append the mention at the end, as we have nothing to replace
            val start = text.length
            text.append(mentionText)

            val span = MentionSpan(participant)
            // The span stops before the trailing space, matching the length validateMentionSpans
            // expects.
            text.setSpan(span, start, start + mentionText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else { // Replace the found '@mention' text by the inserted text.
            // Overwrites the '@' and the partial name typed up to the cursor.
            text.replace(insert, selectionStart, mentionText)
            val span = MentionSpan(participant)
            text.setSpan(span, insert, insert + mentionText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The typed query has been consumed, so the suggestions close.
        callbacks?.onMentionDismissed()
    }

    /**
     * Returns the current text together with the mentions it contains and their ranges.
     */
    fun getTextMessage(): Pair<String, List<Mention>> {
        // Null text yields an empty message with no mentions.
        val editable: Spanned = text ?: SpannableString("")
        val spans = editable.getSpans(0, editable.length, MentionSpan::class.java)
        val mentions = ArrayList<Mention>(spans.size)

        for (span in spans) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            // Each range includes the '@' and excludes the trailing space.
            mentions.add(Mention(start, end, span.mention))
        }

        return editable.toString() to mentions
    }

    /**
     * Callbacks are cleared on detach and must be set again if the view is attached anew.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // To prevent memory leak
        callbacks = null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        val text = text ?: return

        // Update the mention search for the restored text
        updateMentionSearch(text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        val text: Spannable = text ?: return
        val spans: Array<MentionSpan> = text.getSpans(selStart, selEnd, MentionSpan::class.java)
        val span = spans.firstOrNull() ?: return

        var start = selStart
        var end = selEnd
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        // Move selection ends lying in a mention to the nearest edge of its span
        val middle = (spanStart + spanEnd) / 2
        if (start >= spanStart) {
            start = if (start < middle) spanStart else spanEnd
        }
        if (end <= spanEnd) {
            end = if (end < middle) spanStart else spanEnd
        }
        setSelection(start, end)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        if (text is Spannable) {
            updateMentionSearch(text)
        }
    }

    /**
     * Span marking a mentioned participant in the message text.
     */
    private inner class MentionSpan(val mention: Participant) : CharacterStyle() {

        override fun updateDrawState(tp: TextPaint) {
            // The color is read at draw time, so a new coloring shows on the next redraw.
            tp.color = coloring.secondaryColor
        }
    }

    interface MentionCallbacks {

        /**
         * Called whenever a '@..' symbol is being edited.
         */
        fun onMentionSearch(
            text: CharSequence,
            mentionSearch: CharSequence,
            mentionStartIndex: Int
        )

        /**
         * Called when no mention is being edited anymore.
         */
        fun onMentionDismissed()
    }
}
