/*
 * Shows an EventViewsSection as a vertical RecyclerView nested in an outer row. The RecyclerView
 * is driven by one SummaryAdapter per holder, built with the ListCallbacks. init wires that
 * adapter and a LinearLayoutManager, and bind passes the section's wrapped items and the current
 * coloring to it.
 */
package session.details.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.theme2.AppColoring
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.utils.inflate2 as inflate
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.sessions.details.EventViewsSection

import databinding.ItemNestedListBinding

import sessions.R as SessionsR

class NestedListViewHolder(
    binding: ItemNestedListBinding,
    callbacks: ListCallbacks
) : BaseViewHolder<EventViewsSection>(binding.root) {

    interface ListCallbacks : SummaryAdapter.AdapterCallbacks

    private val recyclerView: RecyclerView = binding.recyclerView
    private val adapter = SummaryAdapter(callbacks)

    init {
        // Wired once in init, not in bind, so a recycled holder keeps its adapter and only the
        // items change.
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: EventViewsSection, coloring: AppColoring) {
        super.bind(item, coloring)
        adapter.setItems(item.wrapped)
        // Coloring is assigned after setItems on each bind, so the adapter gets the coloring of
        // the section now shown.
        adapter.coloring = coloring
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: ListCallbacks): NestedListViewHolder {
            val binding = ItemNestedListBinding.bind(parent.inflate(SessionsR.layout.item_nested_list))
            return NestedListViewHolder(binding, callbacks)
        }
    }

}
