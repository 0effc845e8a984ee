package app.adapter

/**
 * Interface to decide if a given position in the overall adapter is a full span item.
 */
fun interface FullSpanLookup {
    /**
     * Returns true if the item at position takes the full span.
     */
    fun isFullSpan(position: Int): Boolean
}
