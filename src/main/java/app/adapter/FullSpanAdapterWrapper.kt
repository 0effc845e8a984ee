package app.adapter

import androidx.recyclerview.widget.ConcatAdapter

/**
 * Adapter wrapper that decides whether an item at a given position in underlying adapter is a full span item.
 */
class FullSpanAdapterWrapper(private val adapter: ConcatAdapter) : FullSpanLookup {

    override fun isFullSpan(position: Int): Boolean {
        // Converts the concatenated position to the child adapter and its local position; the
        // child's isFullSpan receives the local one.
        val wrappedAdapterAndPosition = adapter.getWrappedAdapterAndPosition(position)
        val wrappedAdapter = wrappedAdapterAndPosition.first
        // Items of adapters that don't implement FullSpanLookup take the full span.
        if (wrappedAdapter !is FullSpanLookup) {
            return true
        }

        return wrappedAdapter.isFullSpan(wrappedAdapterAndPosition.second)
    }
}
