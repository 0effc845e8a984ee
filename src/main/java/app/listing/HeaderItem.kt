/*
 * Sticky section header row, keyed by its id. It is always sticky and shows its title with the
 * first character title-cased, e.g. "agenda" becomes "Agenda".
 */
package app.listing

import stickyheader.StickyHeaderItem

data class HeaderItem(
    val id: String,
    val title: String,
) : ProgramItem(), StickyHeaderItem {
    override val key: String = id
    private val sticky = true

    override val text: String get() = title.replaceFirstChar { it.titlecase() }

    override val isSticky: Boolean get() = sticky

    override fun toString(): String {
        return "Header(id=$id, title=$title)"
    }
}
