package com.dravono.apps.core.ui.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ui.list.ColoredListItem

/**
 * A list of item delegates whose items are diffed with the given callback, and whose rows are bound
 * again when the screen's coloring changes. Written from its callers (the request lists).
 */
open class ColoredListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    appColoringProvider: ColoredListItem,
    vararg delegates: AdapterDelegate<List<T>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    init {
        appColoringProvider.setColoringListener { notifyDataSetChanged() }
    }

    /** R8's name of the delegates' manager (the slot picker's list registers its rows on it). */
    protected val d: AdapterDelegatesManager<List<T>> get() = delegatesManager

    /** The items to show, diffed against the shown ones (the name the places list calls). */
    fun submitList(list: List<T>) {
        items = list
    }

    companion object {
        /** Each row takes one column. */
        @JvmField
        val spanSize = 1
    }
}
