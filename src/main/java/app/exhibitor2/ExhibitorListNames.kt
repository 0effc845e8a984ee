package app.exhibitor2

import ui.list.BaseListAdapter

/** The name `ExhibitorListViewHolder` gives the list adapter's `setItems` (its rows replaced). */
internal fun <T : Any> BaseListAdapter<T, *>.submitItems(value: List<T>) = setItems(value)
