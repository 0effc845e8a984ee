package bravano.details.recycler

import app.theme2.AppColoring
import ui.list.BaseListAdapter

/*
 * The names the exhibitor page's list gives the list adapter's members (`ui.list.BaseListAdapter`):
 * a new list through `submitList`, its colouring through `setColoring()`. Each hands on to the
 * adapter's own.
 */

fun <T : Any> BaseListAdapter<T, *>.submitList(list: List<T>) = setItems(list)

fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}

/** The card's description text, through the layout's own `getText`/`setText`. */
var com.dravono.apps.core.ui.widget.ExpandableTextLayout.text: CharSequence
    get() = getText()
    set(value) = setText(value)
