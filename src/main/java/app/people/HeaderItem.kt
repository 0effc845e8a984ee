/*
 * A sticky list header whose id is its text, so headers with equal text share an id; its color and
 * stickiness come from the StickyHeaderItem implementations.
 */
package app.people

import stickyheader.StickyHeaderItem

data class HeaderItem(override val text: String) : ListItem(), StickyHeaderItem {
  override val id: String
    get() = text
  override val textColor: Int?
    get() = super<StickyHeaderItem>.textColor
  override val isSticky: Boolean
    get() = super<StickyHeaderItem>.isSticky

  override fun toString() = "Header(text=$text)"
}
