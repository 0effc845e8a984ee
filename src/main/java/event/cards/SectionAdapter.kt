/*
 * Adapts event items into list cells, choosing the cell kind from layoutType rather than from the
 * view type argument.
 */
package event.cards

import android.view.ViewGroup
import app.event.sponsors.EventItemView
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder
import com.dravono.apps.feature.community.event.details.ViewMode
import community.ui.SponsorCallbacks

class SectionAdapter(private val callback: SponsorCallbacks) : BaseListAdapter<EventItemView, BaseViewHolder<EventItemView>>() {

    /**
     * Read only when holders are created, so changing it does not affect holders already built.
     */
    var layoutType: ViewMode = ViewMode.LIST

    override fun onBindViewHolder(holder: BaseViewHolder<EventItemView>, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventItemView> {
        // viewType is ignored, so every position gets the same holder kind for the current mode.
        return when (layoutType) {
            ViewMode.LIST -> IconCardViewHolder.create(parent, callback)
            ViewMode.GRID -> EventCardViewHolder.create(parent, callback)
        }
    }
}
