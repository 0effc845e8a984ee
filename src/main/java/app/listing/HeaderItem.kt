package app.listing

import stickyheader.StickyHeaderItem

data class HeaderItem(
    val id: String,
    val title: String,
) : ProgramItem(), StickyHeaderItem {
    override val key: String = id
    private val sticky = true

    /**
     * Only the first character is title-cased, so "morning talks" becomes "Morning talks".
     */
    override fun getText(): String = title.replaceFirstChar { it.titlecase() }

    override fun isSticky(): Boolean = sticky

    override fun toString(): String {
        return "Header(id=$id, title=$title)"
    }
}
