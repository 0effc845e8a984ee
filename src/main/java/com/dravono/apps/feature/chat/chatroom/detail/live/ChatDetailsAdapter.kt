/*
 * Shows a chat channel's detail rows from a list of Section values, with one row kind per section
 * type. A Divider becomes a shimmer placeholder, a DescriptionSection becomes a row with channel
 * name, event title and expandable description, and a ProgramSection is handed to
 * ProgramSectionViewHolder together with the callbacks. getItemViewType picks a constant for the
 * item's type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts that
 * holder back by the same item type.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailsItemBinding
import app.chat.model.DescriptionSection
import app.chat.model.Divider
import app.chat.model.ProgramSection
import app.chat.model.Section
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import app.ui.binding.ShimmerPlaceholderBinding
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder
import ui.list.ShimmerViewHolder
import app.listing.ProgramSectionViewHolder
import app.theme2.AppColoring

class ChatDetailsAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<Section, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType returned the matching constant for this
        // same position; a holder built for one type and bound to another would throw
        // ClassCastException.
        when (val item = items[position]) {
            is Divider -> (holder as ShimmerViewHolder).showShimmer()
            is DescriptionSection -> (holder as DetailsViewHolder).bind(item, coloring)
            is ProgramSection -> (holder as ProgramSectionViewHolder).bind(item.card, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)

                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }

            VIEW_TYPE_DESCRIPTION -> {
                val binding = DetailsItemBinding.inflate(parent.getLayoutInflater(), parent, false)

                DetailsViewHolder(binding)
            }

            VIEW_TYPE_PROGRAM -> {
                ProgramSectionViewHolder.create(parent, callbacks)
            }

            else -> {
                // Only reached for a view type other than the three constants, which
                // getItemViewType never returns.
                throw IllegalArgumentException("Not supported view type: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This `when` is an expression with no else branch, so a new Section subtype will not
        // compile until it gets a view type here.
        return when (items[position]) {
            is Divider -> VIEW_TYPE_LOADING
            is DescriptionSection -> VIEW_TYPE_DESCRIPTION
            is ProgramSection -> VIEW_TYPE_PROGRAM
        }
    }

    private class DetailsViewHolder(binding: DetailsItemBinding) :
        BaseViewHolder<DescriptionSection>(binding.root) {

        private val description: ExpandableTextLayout = binding.description
        private val channelName: TextView = binding.channelName
        private val eventTitle: TextView = binding.eventTitle

        override fun bind(item: DescriptionSection, coloring: AppColoring) {
            super.bind(item, coloring)

            // Leading and trailing whitespace is removed from the description before it reaches
            // the expandable layout.
            description.setText(item.description.trim())
            channelName.text = item.channelName
            eventTitle.setTextOrHide(item.eventTitle)
        }
    }

    /**
     * Extending SectionCallbacks lets the adapter pass its own callbacks straight into
     * ProgramSectionViewHolder.create, so an implementer handles the program taps for every
     * section row.
     */
    interface Callbacks : ProgramSectionViewHolder.SectionCallbacks

    private companion object {
        /**
         * These values only need to be distinct from each other, because onCreateViewHolder
         * switches on them.
         */
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_DESCRIPTION = 1
        const val VIEW_TYPE_PROGRAM = 2
    }
}
