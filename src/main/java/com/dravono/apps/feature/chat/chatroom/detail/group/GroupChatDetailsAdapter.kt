/*
 * Adapter that turns the list of group chat items into two kinds of rows: shimmer placeholders for
 * ExhibitorModelConverter items and participant rows for Participant items. getItemViewType maps
 * each item to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * binds it, passing participant rows the adapter's current coloring and the callbacks given at
 * construction.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import groupchat.GroupChatItem as BasicExhibitorConverter
import groupchat.LoadingItem as ExhibitorModelConverter
import groupchat.ParticipantItem as Participant
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder
import placeholder.ShimmerLoadingBinding

class GroupChatDetailsAdapter(private val callbacks: ParticipantViewHolder.ParticipantCallbacks) : BaseListAdapter<BasicExhibitorConverter, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts mean a holder of the wrong kind is skipped rather than crashing. Any item
        // that is neither type falls through and is left unbound.
        when (val item = items[position]) {
            is ExhibitorModelConverter -> (holder as? ShimmerViewHolder)?.showShimmer()
            is Participant -> (holder as? ParticipantViewHolder)?.bind(item, coloring)
        }
    }

    // View types: 0 for participants, -10 for the loading placeholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ParticipantViewHolder.create(parent, callbacks)
            -10 -> {
                // Passing false for attach is required because RecyclerView adds the row view to
                // the parent itself.
                val binding = ShimmerLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, binding.header.root)
            }
            else -> throw IllegalArgumentException("Not known view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression without else, so it compiles only if these two types cover
        // every item subtype. A new item type needs a view type here and a branch in
        // onCreateViewHolder, or creation throws.
        return when (items[position]) {
            is ExhibitorModelConverter -> -10
            is Participant -> 0
        }
    }

    private companion object
}
