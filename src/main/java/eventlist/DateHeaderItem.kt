/*
 * A list row that shows a date heading and also serves as a sticky header; its equality, hash code
 * and id all come from the text alone.
 */
package eventlist

import stickyheader.StickyHeaderItem

class DateHeaderItem(override val text: String) : ListItem(), StickyHeaderItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateHeaderItem) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Header(text=$text)"
    }

    override val id: String
        get() = text
}
