/*
 * Pins section headers over a RecyclerView whose ConcatAdapter combines several adapters. Each
 * global position is mapped to its wrapped adapter and local position. Only wrapped
 * StickyHeaderAdapter instances yield headers, and any other adapter reports no header. A single
 * view-holder cache serves all wrapped adapters, keyed by global position.
 */
package stickyheader

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

class AdapterStickyHeaderDecoration(private val adapter: ConcatAdapter) :
    StickyHeaderDecoration(object : StickyHeaderProvider {
        private val cache = HeaderViewHolderCache<RecyclerView.ViewHolder>()

        override fun getHeaderView(adapterPosition: Int, parent: RecyclerView): View? {
            val pair = adapter.getWrappedAdapterAndPosition(adapterPosition)
            val rawAdapter = pair.first
            val localRawPos = pair.second
            if (rawAdapter !is StickyHeaderAdapter<*, *>) {
                return null
            }
            // The cast fixes the holder type as ViewHolder so the cache can create and bind
            // holders through this adapter.
            @Suppress("UNCHECKED_CAST")
            val stickyAdapter = rawAdapter as StickyHeaderAdapter<*, RecyclerView.ViewHolder>
            return cache.getHeaderView(stickyAdapter, adapterPosition, localRawPos, parent)
        }

        override fun isHeaderPosition(adapterPosition: Int, parent: RecyclerView): Boolean {
            val pair = adapter.getWrappedAdapterAndPosition(adapterPosition)
            val rawAdapter = pair.first
            val localRawPos = pair.second
            if (rawAdapter !is StickyHeaderAdapter<*, *>) {
                return false
            }
            return rawAdapter.isStickyHeaderPosition(localRawPos)
        }
    })
