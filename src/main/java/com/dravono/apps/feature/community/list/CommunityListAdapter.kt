/*
 * Feeds community list entries to a recycler view, with a holder for each entry type: loading
 * placeholders, community rows, and two rows used when there are no communities. getItemViewType
 * and onCreateViewHolder share the numbers 0 to 3. onBindViewHolder casts each holder to the class
 * built for that number.
 */
package com.dravono.apps.feature.community.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.databinding.ShimmerItemBinding
import app.community.Community as Community2
import app.community.CommunityListEntry
import app.community.Empty
import app.community.Placeholder
import app.community.Retry
import community.ui.JoinEventViewHolder
import community.ui.LearnMoreViewHolder
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class CommunityListAdapter(private val callbacks: Callbacks) : BaseListAdapter<CommunityListEntry, RecyclerView.ViewHolder>() {

    private companion object

    /**
     * One callbacks object handles both community clicks and the learn-more row.
     */
    interface Callbacks : CommunityItemViewHolder.Callbacks, LearnMoreViewHolder.LearnMoreCallbacks

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only while getItemViewType and onCreateViewHolder agree on each number;
        // changing one mapping without the other makes the cast fail at bind time.
        when (val item = items[position]) {
            is Community2 -> (holder as CommunityItemViewHolder).bind(item, coloring)
            is Placeholder -> (holder as ShimmerViewHolder).showShimmer()
            is Empty -> (holder as JoinEventViewHolder).bind()
            is Retry -> (holder as LearnMoreViewHolder).bindClickListeners()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding = ShimmerItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }
        1 -> CommunityItemViewHolder.create(parent, callbacks)
        2 -> JoinEventViewHolder.create(parent)
        3 -> LearnMoreViewHolder.create(parent, callbacks)
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Community2 -> 1
        is Placeholder -> 0
        is Empty -> 2
        is Retry -> 3
    }
}
