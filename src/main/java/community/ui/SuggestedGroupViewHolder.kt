/*
 * Renders an event group as a snapping carousel rather than a plain list. The nested RecyclerView
 * gets an EventListAdapter, a LinearSnapHelper and a CenterItemLayoutManager once at construction;
 * bind then sets the title text, its visibility and its colour from the group type, shows see-more
 * only when hasMore is true, and passes the events and colouring to the adapter.
 */
package community.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import app.community.EventGroup
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.community.model.EventGroupType
import databinding.SuggestedGroupBinding
import ui.list.BaseViewHolder

class SuggestedGroupViewHolder private constructor(
    private val binding: SuggestedGroupBinding,
    private val callbacks: GroupCallbacks
) : BaseViewHolder<EventGroup>(binding.root) {
    
    private val adapter = EventListAdapter(callbacks)
    private val recyclerView = binding.recyclerView
    
    init {
        recyclerView.adapter = adapter
        // LinearSnapHelper settles each scroll so that one item comes to rest centred.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = CenterItemLayoutManager.Factory.create(
            getViewHolderContext(),
            0.9125f
        )
    }

    override fun bind(item: EventGroup, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.seeMoreButton.isVisible = item.hasMore
        binding.groupTitle.text = getViewHolderContext().getString(item.type.getTitle(false))
        // The title is hidden for UPCOMING groups and shown for every other type.
        binding.groupTitle.isVisible = item.type != EventGroupType.UPCOMING
        
        // MultiTypeAdapter sends only SUGGESTED groups here, which take the primary colour; any
        // other type falls back to secondary.
        val color = when (item.type) {
            EventGroupType.SUGGESTED -> ColorPalette.primary
            else -> ColorPalette.secondary
        }
        binding.groupTitle.setTextColor(
            ContextCompat.getColor(getViewHolderContext(), color)
        )
        // Reset on each bind so the tap reports this group's type.
        binding.seeMoreButton.setOnClickListener { onSeeMoreClick(item, it) }
        adapter.setItems(item.events)
        adapter.coloring = coloring
    }
    
    private fun onSeeMoreClick(item: EventGroup, view: View) {
        callbacks.onGroupSeeMoreClicked(item.type)
    }
    
    companion object {
        
        fun create(
            parent: ViewGroup,
            callbacks: GroupCallbacks
        ): SuggestedGroupViewHolder {
            return SuggestedGroupViewHolder(
                SuggestedGroupBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
