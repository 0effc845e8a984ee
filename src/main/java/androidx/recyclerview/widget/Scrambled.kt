package androidx.recyclerview.widget

/** Stands for `androidx.recyclerview.widget.DiffUtil`; `f_2` is its `ItemCallback`. */
class j_2 private constructor() {
    abstract class f_2<T : Any> : DiffUtil.ItemCallback<T>() {
        /** areContentsTheSame */
        abstract fun a(oldItem: T, newItem: T): Boolean

        /** areItemsTheSame */
        abstract fun b(oldItem: T, newItem: T): Boolean

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
    }
}

/**
 * Stands for `androidx.recyclerview.widget.LinearSnapHelper`; `b(recyclerView)` is its
 * `attachToRecyclerView`, as the suggested events' carousel calls it.
 */
class u_2 : LinearSnapHelper() {
    fun b(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
