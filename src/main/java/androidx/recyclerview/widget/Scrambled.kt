package androidx.recyclerview.widget

/**
 * Stands for `androidx.recyclerview.widget.LinearSnapHelper`; `b(recyclerView)` is its
 * `attachToRecyclerView`, as the suggested events' carousel calls it.
 */
class u_2 : LinearSnapHelper() {
    fun b(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
