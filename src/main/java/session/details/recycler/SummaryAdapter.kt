/*
 * Turns EventItemView items into ActionItemViewHolder rows. Each holder is created with the
 * adapter's shared callbacks and bound to the item at its position, using the inherited coloring.
 */
package session.details.recycler

import android.view.ViewGroup
import app.event.sponsors.EventItemView
import ui.list.BaseListAdapter

class SummaryAdapter(private val callbacks: AdapterCallbacks)
    : BaseListAdapter<EventItemView, ActionItemViewHolder>() {

    interface AdapterCallbacks : ActionItemViewHolder.ItemCallbacks

    override fun onBindViewHolder(holder: ActionItemViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemViewHolder {
        return ActionItemViewHolder.create(parent, callbacks)
    }
}
