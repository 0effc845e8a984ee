/*
 * Provides a base RecyclerView adapter that owns a copied item list and a coloring. It updates
 * rows either with a full refresh or through a DiffUtil pass built from three overridable
 * comparison hooks. On its first attach it takes the context's default coloring. Each later change
 * to a different coloring redraws every row. Recycled holders that extend BaseViewHolder are
 * notified through onRecycled.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.Identifiable
import com.dravono.apps.core.ui.utils.getDefaultColoring

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Only the first attach sets the coloring, so later attaches keep any coloring assigned in
     * between.
     */
    private var attached = false

    var coloring: AppColoring = AppColoring(0, 0, 0)
        set(value) {
            // An equal coloring returns early and skips a full redraw.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    var items: List<T> = ArrayList()
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (attached) return
        attached = true
        coloring = recyclerView.context.getDefaultColoring()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder<*>) {
            holder.onRecycled()
        }
    }

    /**
     * Items match by identity first, then by id when both are Identifiable, and otherwise by
     * equality. So two Identifiable items with the same id count as one item even if their fields
     * differ, and areContentsEqual then decides whether the row changed.
     */
    open fun areItemsSame(oldItem: T, newItem: T): Boolean {
        if (oldItem === newItem) return true
        return if (oldItem is Identifiable && newItem is Identifiable) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    open fun areContentsEqual(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun getChangePayload(oldItem: T, newItem: T): Any? = null

    /**
     * With three items, indexes 0 to 2 are valid while -1 and 3 are not. An empty list rejects
     * every index.
     */
    fun isValidPosition(index: Int): Boolean = items.isNotEmpty() && index >= 0 && index <= items.lastIndex

    /**
     * The mapped copy goes through setItems with animations, so only the rows that changed are
     * updated.
     */
    fun mapItems(mapper: (T) -> T) {
        setItems(items.map(mapper))
    }

    open fun setItems(items: List<T>, skipAnimations: Boolean = false) {
        val oldItems = this.items
        // The list is copied so later changes to the caller's list cannot alter what the adapter
        // shows.
        this.items = ArrayList(items)
        // If the old list is empty or animations are skipped, there is nothing to diff, so the
        // adapter does a full refresh.
        if (oldItems.isEmpty() || skipAnimations) {
            notifyDataSetChanged()
        } else {
            val diffCallback = object : DiffUtil.Callback() {
                // Size of the previous list
                override fun getOldListSize() = oldItems.size

                // Size of the new list
                override fun getNewListSize() = this@BaseListAdapter.items.size

                // Whether both positions hold the same item
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldItems[oldItemPosition]
                    val newItem = this@BaseListAdapter.items[newItemPosition]
                    return this@BaseListAdapter.areItemsSame(oldItem, newItem)
                }

                // Whether both positions hold equal contents
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldItems[oldItemPosition]
                    val newItem = this@BaseListAdapter.items[newItemPosition]
                    return this@BaseListAdapter.areContentsEqual(oldItem, newItem)
                }

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                    val oldItem = oldItems[oldItemPosition]
                    val newItem = this@BaseListAdapter.items[newItemPosition]
                    return this@BaseListAdapter.getChangePayload(oldItem, newItem)
                }
            }
            // The diff runs synchronously with move detection on. That is why the callbacks can
            // read this.items as the new list.
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** The number of view types the base adapter itself uses. */
        const val DEFAULT_COUNT = 0
    }
}
