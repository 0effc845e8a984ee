package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ui.list.ColoredListItem

/**
 * A list adapter over item delegates whose rows are bound again when the screen's coloring changes.
 */
open class ColoredDelegationAdapter<T>(
    coloredListItem: ColoredListItem,
    vararg delegates: AdapterDelegate<List<T>>,
) : ListDelegationAdapter<List<T>>(*delegates) {
    /** Set by the slot list's form: items set again are compared with it and the changes dispatched. */
    private var diffCallback: DiffUtil.ItemCallback<T>? = null

    init {
        coloredListItem.setColoringListener { notifyDataSetChanged() }
    }

    /** The slot list's form: the delegates are added in the subclass's init through [delegatesManager]. */
    constructor(diffCallback: DiffUtil.ItemCallback<T>, coloredListItem: ColoredListItem) : this(coloredListItem) {
        this.diffCallback = diffCallback
    }

    override fun setItems(items: List<T>?) {
        val callback = diffCallback
        val old = this.items.orEmpty()
        super.setItems(items)
        if (callback == null) return
        val new = items.orEmpty()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]; val after = new[newPosition]
                return if (before == null || after == null) before == after else callback.areItemsTheSame(before, after)
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]; val after = new[newPosition]
                return if (before == null || after == null) before == after else callback.areContentsTheSame(before, after)
            }
        }).dispatchUpdatesTo(this)
    }

    /** Sets the items; the caller tells the list they changed. */
    fun submit(list: List<T>) {
        items = list
    }

    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }
}
