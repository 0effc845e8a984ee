/*
 * Builds and binds the view that stands for the header above a given item, reusing one view holder
 * per global header position. Holders are held weakly, so one with no other references can be
 * collected and is then recreated on the next request.
 */
package stickyheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class HeaderViewHolderCache<VH : RecyclerView.ViewHolder> {
    private val viewHolderCache = hashMapOf<Int, WeakReference<VH>>()

    private fun obtainViewHolder(
        stickyAdapter: StickyHeaderAdapter<*, VH>,
        globalHeaderPosition: Int,
        localAdapterHeaderPosition: Int,
        parent: RecyclerView,
    ): VH {
        val holderRef = viewHolderCache[globalHeaderPosition]?.get()
        if (holderRef == null) {
            // The view type comes from the header's local position, so the holder matches that
            // header row's layout.
            val holder = stickyAdapter.createViewHolder(parent, stickyAdapter.getItemViewType(localAdapterHeaderPosition))
            viewHolderCache[globalHeaderPosition] = WeakReference(holder)
            return holder
        }
        return holderRef
    }

    fun getHeaderView(
        stickyAdapter: StickyHeaderAdapter<*, VH>,
        globalItemPosition: Int,
        localAdapterItemPosition: Int,
        parent: RecyclerView,
    ): View? {
        val localAdapterHeaderPosition = stickyAdapter.findStickyHeaderPosition(localAdapterItemPosition)
        if (localAdapterHeaderPosition < 0) {
            return null
        }
        val item = stickyAdapter.items[localAdapterHeaderPosition]
        if (item !is StickyHeaderItem || !item.isSticky) {
            return null
        }
        // Shifts the local header index into global coordinates: an item at global 15 and local 5
        // with its header at local 2 gives global 12.
        val globalHeaderPosition = globalItemPosition - localAdapterItemPosition + localAdapterHeaderPosition
        val holder = obtainViewHolder(stickyAdapter, globalHeaderPosition, localAdapterHeaderPosition, parent)
        // Binding runs on every call, so a reused holder shows the adapter's current data for that
        // header.
        stickyAdapter.onBindViewHolder(holder, localAdapterHeaderPosition)
        return holder.itemView
    }
}
