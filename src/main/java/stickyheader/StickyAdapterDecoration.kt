/*
 * Pins headers for a single StickyHeaderAdapter that fills the whole list. Because adapter
 * positions need no mapping, each one is passed as both the global and the local position to the
 * holder cache.
 */
package stickyheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyAdapterDecoration(private val stickyAdapter: StickyHeaderAdapter<out Any, RecyclerView.ViewHolder>) :
    StickyHeaderDecoration(object : StickyHeaderProvider {
        private val headerViewHolderCache = HeaderViewHolderCache<RecyclerView.ViewHolder>()

        override fun getHeaderView(adapterPosition: Int, parent: RecyclerView): View? {
            return headerViewHolderCache.getHeaderView(stickyAdapter, adapterPosition, adapterPosition, parent)
        }

        override fun isHeaderPosition(adapterPosition: Int, parent: RecyclerView): Boolean {
            // Asks the adapter directly, with no position mapping.
            return stickyAdapter.isStickyHeaderPosition(adapterPosition)
        }
    })
