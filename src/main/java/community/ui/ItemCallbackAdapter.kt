/*
 * Feeds grid cards: every view type creates an EventCardViewHolder wired to the ViewIdCallback,
 * and each position binds its EventItemView with the adapter's current colouring.
 */
package community.ui

import android.view.ViewGroup
import app.event.sponsors.EventItemView
import event.cards.EventCardViewHolder
import ui.list.BaseListAdapter

class ItemCallbackAdapter(
    private val callback: ViewIdCallback
) : BaseListAdapter<EventItemView, EventCardViewHolder>() {

    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        return EventCardViewHolder.create(parent, callback)
    }
}
