package stickyheader

import androidx.recyclerview.widget.RecyclerView
import ui.list.BaseListAdapter

/**
 * Base for sticky-header list adapters: supports multiple headers in the same
 * adapter, where header positions are identified by a view type of [Int.MAX_VALUE].
 */
abstract class StickyHeaderAdapter<T : Any, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {
    /**
     * Walks backward from itemPosition inclusive, so cost grows with the distance to the previous
     * header. Returns NO_POSITION when none exists at or above it.
     */
    open fun findStickyHeaderPosition(itemPosition: Int): Int {
        for (i in itemPosition downTo 0) {
            if (isStickyHeaderPosition(i)) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    open fun isStickyHeaderPosition(itemPosition: Int): Boolean {
        // The bounds check makes negative or out-of-range positions return false without calling
        // getItemViewType.
        return itemPosition >= 0 && itemPosition < itemCount && getItemViewType(itemPosition) == Int.MAX_VALUE
    }

    abstract override fun getItemViewType(position: Int): Int

    companion object {
        /** The view type of a header row (see [isStickyHeaderPosition]), from which adapters count their own. */
        const val HEADER_SPACING = Int.MAX_VALUE
    }
}
