/*
 * Holds the text of one sticky section header in the conversation list. Equality and hashing use
 * only that text, so two headers with the same text are equal.
 */
package app.conversations

import stickyheader.StickyHeaderItem

class HeaderItem(
    text: String,
): ListItem(), StickyHeaderItem {
    override val text = text

    private val resolvedText = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Header(text=$text)"
    }
}
