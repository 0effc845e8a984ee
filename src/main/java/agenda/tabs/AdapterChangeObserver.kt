/*
 * Collapses every RecyclerView adapter notification (full change, range change with or without
 * payload, insert, move and remove) into one no-argument callback, so the owner reacts the same
 * way to any data change.
 */
package agenda.tabs

import androidx.recyclerview.widget.RecyclerView

class AdapterChangeObserver(private val adapterChanged: () -> Unit) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        adapterChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        adapterChanged()
    }

    /**
     * Positions, counts and payload are ignored in every override; only the fact that something
     * changed is forwarded.
     */
    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?
    ) {
        adapterChanged()
    }

    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
    ) {
        adapterChanged()
    }

    override fun onItemRangeMoved(
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        adapterChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapterChanged()
    }
}
