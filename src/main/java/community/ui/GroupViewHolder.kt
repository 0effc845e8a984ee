/*
 * Renders one titled event group as a row holding a vertical nested list of events. bind sets the
 * title from the group type's string resource, shows the see-more button only when hasMore is
 * true, and feeds the events and colouring to an EventListAdapter built once per holder; event
 * taps and see-more taps both go to the same GroupCallbacks.
 */
package community.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.EventGroup
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.GroupBinding
import ui.list.BaseViewHolder

class GroupViewHolder private constructor(
    private val binding: GroupBinding,
    private val callbacks: GroupCallbacks
) : BaseViewHolder<EventGroup>(binding.root) {
    
    private val adapter = EventListAdapter(callbacks)
    private val recyclerView = binding.recyclerView
    
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: EventGroup, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.seeMoreButton.isVisible = item.hasMore
        binding.groupTitle.text = getViewHolderContext().getString(item.type.getTitle(false))
        // Rebound each time so the tap passes the current group's type rather than that of a
        // recycled one.
        binding.seeMoreButton.setOnClickListener { onSeeMoreClick(item, it) }
        adapter.setItems(item.events)
        adapter.coloring = coloring
    }
    
    private fun onSeeMoreClick(item: EventGroup, view: View) {
        callbacks.onGroupSeeMoreClicked(item.type)
    }
    
    companion object {
        
        fun create(parent: ViewGroup, callbacks: GroupCallbacks): GroupViewHolder {
            return GroupViewHolder(
                GroupBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
