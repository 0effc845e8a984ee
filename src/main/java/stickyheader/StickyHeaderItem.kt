/*
 * Header row data: text, an optional color, and whether the row may be pinned.
 */
package stickyheader

interface StickyHeaderItem {
    val text: String
    val textColor: Int? get() = null
    val isSticky: Boolean get() = true
}
