package adapter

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
    init {
        coloredListItem.setColoringListener { notifyDataSetChanged() }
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
