/*
 * Shows exhibitor list items in a RecyclerView with sticky headers. It picks a view holder for
 * each item type and switches between compact rows and a grid when filter mode is on.
 * getItemViewType maps each item to a type constant, onCreateViewHolder turns that constant into a
 * holder, and onBindViewHolder fills the holder from the same items list, so the three when blocks
 * must stay in step. Clicks and bookmark taps are resolved back to items by position and passed to
 * the callbacks. Diffing matches exhibitors by id and rebinds every matched item.
 */
package com.dravono.apps.feature.bravano.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FullSpanLookup
import exhibitor.ui.ExhibitorGridViewHolder
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder
import ui.list.ShimmerViewHolderFactory

internal class BravanoAdapter(private val callbacks: BravanoAdapterCallbacks) :
    StickyHeaderAdapter<ExhibitorListItem, RecyclerView.ViewHolder>(),
    FullSpanLookup,
    ExhibitorGridViewHolder.ExhibitorCallbacks {

    private companion object {
        const val LOADING = 0
        const val VIEW = 1
        const val RECOMMENDED = 2
        const val HEADER = Int.MAX_VALUE
    }

    /**
     * Read when holders are created, so a change only takes effect after a full rebind, which
     * setFilterMode triggers.
     */
    private var filterMode = false

    /**
     * Matched against the item's exact runtime class through javaClass, so a subclass of these
     * would not count.
     */
    private val filterableTypes = listOf(
        Header::class.java,
        RecommendedBravano::class.java
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExhibitorGridViewHolder -> holder.bind(
                item = (items[position] as ExhibitorContent).exhibitor,
                coloring = coloring
            )
            is RecommendedBravanoViewHolder -> holder.bind(
                items[position] as RecommendedBravano,
                coloring
            )
            is TextHeaderViewHolder -> holder.bind(
                items[position] as Header,
                coloring
            )
            is ShimmerViewHolder -> holder.showShimmer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Loading shimmers also take filterMode, so the placeholder matches the compact or
            // grid layout in use.
            LOADING -> ShimmerViewHolderFactory.createViewHolder(filterMode, parent)
            VIEW -> {
                if (filterMode) {
                    ExhibitorGridViewHolder.createGridItem(parent, this)
                } else {
                    ExhibitorGridViewHolder.createCompactItem(parent, this)
                }
            }
            RECOMMENDED -> RecommendedBravanoViewHolder.create(parent, callbacks)
            HEADER -> TextHeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }

    override fun isFullSpan(position: Int): Boolean {
        // Outside filter mode every row spans the full width. In filter mode only headers and
        // recommendations do, so exhibitor cards and shimmers fill the grid cells. Example:
        // filterMode true with a LoadingItem gives false.
        return !filterMode || filterableTypes.contains(items[position].javaClass)
    }

    /**
     * Written as an exhaustive when expression over the sealed ExhibitorListItem, so a new
     * subclass does not compile until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is ExhibitorContent -> VIEW
            is Header -> HEADER
            is LoadingItem -> LOADING
            is RecommendedBravano -> RECOMMENDED
        }

    /**
     * Clicks on rows that are not bravano are ignored.
     */
    override fun onItemClick(position: Int) {
        val content = items[position] as? ExhibitorContent ?: return
        callbacks.onExhibitorClicked(content.exhibitor.id)
    }

    override fun onBookmarkClick(position: Int) {
        // Returns early for positions that isValidPosition rejects, before the list is indexed.
        if (!isValidPosition(position)) return
        val exhibitor = items[position] as? ExhibitorContent ?: return

        callbacks.onExhibitorActionRequested(exhibitor)
    }

    /**
     * Returning false means every pair that areItemsSame matches is reported as changed and bound
     * again.
     */
    override fun areContentsEqual(
        oldItem: ExhibitorListItem,
        newItem: ExhibitorListItem
    ): Boolean {
        // Always rebind items.
        return false
    }

    /**
     * Bravano match by id. There is one recommendations block, so any two match and it is
     * rebound in place rather than removed and re-added.
     */
    override fun areItemsSame(oldItem: ExhibitorListItem, newItem: ExhibitorListItem): Boolean {
        // Any other pair, such as two headers or two loading items, falls back to the base
        // adapter's rule.
        return when {
            oldItem is ExhibitorContent && newItem is ExhibitorContent -> oldItem.exhibitor.id == newItem.exhibitor.id
            oldItem is RecommendedBravano && newItem is RecommendedBravano ->
                // On recommendations, areContentsEqual will be called
                true
            else -> super.areItemsSame(oldItem, newItem)
        }
    }

    fun setFilterMode(value: Boolean) {
        if (filterMode != value) {
            filterMode = value
            // Holders built for the old mode cannot be reused, so the whole list is rebound.
            // Passing the current value does nothing.
            notifyDataSetChanged()
        }
    }

    /**
     * Extends the recommendation holder's callbacks, so the same object can be passed to
     * RecommendedBravanoViewHolder.create.
     */
    interface BravanoAdapterCallbacks : RecommendedBravanoViewHolder.Callbacks {
        fun onExhibitorActionRequested(exhibitorContent: ExhibitorContent)
        fun onExhibitorClicked(exhibitorId: String)
    }
}
