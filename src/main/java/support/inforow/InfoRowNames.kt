package support.inforow

import app.theme2.AppColoring
import ui.list.BaseListAdapter

/*
 * The names the info section's holder gives the list adapter's members (`ui.list.BaseListAdapter`):
 * a new list through `submitList`, its colouring through `setColoring()`. Each hands on to the
 * adapter's own.
 */

internal fun <T : Any> BaseListAdapter<T, *>.submitList(list: List<T>) = setItems(list)

internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}
