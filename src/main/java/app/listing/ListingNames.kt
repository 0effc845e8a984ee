package app.listing

import app.theme2.AppColoring
import ui.list.BaseListAdapter

/*
 * The names the program holders give the list adapter's members (`ui.list.BaseListAdapter`): its
 * items as `allItems`, its colouring through `getColoring()`/`setColoring()`, a new list through
 * `submitList`. Each hands on to the adapter's own.
 */

internal val <T : Any> BaseListAdapter<T, *>.allItems: List<T> get() = items

internal fun BaseListAdapter<*, *>.getColoring(): AppColoring = coloring

internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}

internal fun <T : Any> BaseListAdapter<T, *>.submitList(list: List<T>) = setItems(list)
