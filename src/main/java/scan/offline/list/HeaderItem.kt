/*
 * Sticky list header that carries its text and colour int.
 */
package scan.offline.list

import stickyheader.StickyHeaderItem

data class HeaderItem(override val text: String, override val textColor: Int) :
    ListItem(), StickyHeaderItem
