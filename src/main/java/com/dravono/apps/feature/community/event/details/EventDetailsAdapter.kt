/*
 * Shows an event's detail sections in a `RecyclerView`, with one holder type for each
 * `EventDetailsSection` subtype. `getItemViewType` maps a section to a constant,
 * `onCreateViewHolder` turns that constant into a holder, and `onBindViewHolder` casts the holder
 * back by the section's subtype. The three must stay in step. The list or grid mode is kept apart
 * from the items and reaches only the media list holder.
 */
package com.dravono.apps.feature.community.event.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.event.sponsors.DetailSection
import app.event.sponsors.EventDetailsSection
import app.event.sponsors.EventListItem
import app.event.sponsors.LoadingSection
import app.event.sponsors.SponsorSection
import app.event.sponsors.TweetsState
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.event.details.twitter.TwitterTweetSectionViewHolder
import community.ui.SponsorCallbacks
import databinding.LoadingBinding
import event.cards.DetailSectionViewHolder
import event.cards.MediaListViewHolder
import event.cards.SponsorsViewHolder
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class EventDetailsAdapter(private val callback: SponsorCallbacks) :
    BaseListAdapter<EventDetailsSection, ViewHolder>() {

    private companion object {
        /**
         * These values need only be distinct. Each must appear in both `getItemViewType` and
         * `onCreateViewHolder`.
         */
        const val TYPE_LOADING = -1
        const val TYPE_CONFIG = 0
        const val TYPE_SPONSORS = 1
        const val TYPE_DETAIL = 2
        const val TYPE_TWEETS_HEADER = 3
    }

    /**
     * Stored outside the item list and applied only to `MediaListViewHolder` during binding, so a
     * change needs the full rebind in `setViewMode`.
     */
    private var viewMode = ViewMode.LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            TYPE_LOADING -> {
                val binding = LoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }

            TYPE_CONFIG -> MediaListViewHolder.create(parent, callback)
            TYPE_SPONSORS -> SponsorsViewHolder.create(parent, callback)
            TYPE_DETAIL -> DetailSectionViewHolder.create(parent, callback)
            TYPE_TWEETS_HEADER -> TwitterTweetSectionViewHolder.create(parent, callback)
            else -> throw IllegalArgumentException("viewType not supported: $viewType")
        }

    /**
     * Pauses the media list player when its view is recycled.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MediaListViewHolder) {
            holder.pausePlayer()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each cast holds only because `getItemViewType` sent this subtype to the matching holder.
        // If the two disagree, binding throws `ClassCastException`.
        when (val item = items[position]) {
            is LoadingSection -> (holder as ShimmerViewHolder).showShimmer()
            is EventListItem -> (holder as MediaListViewHolder).apply {
                bind(item, coloring)
                setLayoutType(viewMode)
            }

            is SponsorSection -> (holder as SponsorsViewHolder).bind(item, coloring)
            is DetailSection -> (holder as DetailSectionViewHolder).bind(item, coloring)
            is TweetsState -> (holder as TwitterTweetSectionViewHolder).bind(item, coloring)
        }
    }

    /**
     * This `when` is used as a value and has no `else`, so it compiles only while it covers every
     * `EventDetailsSection` subtype.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is EventListItem -> TYPE_CONFIG
            is SponsorSection -> TYPE_SPONSORS
            is DetailSection -> TYPE_DETAIL
            is LoadingSection -> TYPE_LOADING
            is TweetsState -> TYPE_TWEETS_HEADER
        }

    /**
     * Only the runtime class is compared. An old and a new `DetailSection` count as the same row
     * even when their events differ, so each subtype is treated as one row.
     */
    override fun areItemsSame(oldItem: EventDetailsSection, newItem: EventDetailsSection) =
        oldItem::class == newItem::class

    fun setViewMode(value: ViewMode) {
        // Returns early so that setting the current mode does not rebind every row.
        if (value == viewMode) return

        viewMode = value
        // A full rebind is needed because `viewMode` is not part of any item, so a diff of the
        // items would see no change.
        notifyDataSetChanged()
    }
}
