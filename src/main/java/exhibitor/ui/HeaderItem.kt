/*
 * A sticky header row with text, listed among the exhibitor rows.
 */
package exhibitor.ui

import stickyheader.StickyHeaderItem

data class HeaderItem(override val text: String) : ExhibitorRowBase(), StickyHeaderItem {

    private val cachedText = text

    override fun toString(): String = "Header(text=$text)"
}
