package app.people.recycler

import app.theme2.AppColoring
import ui.list.BaseListAdapter

/** The profile section holders' name for setting a list adapter's colouring (`BaseListAdapter.coloring`). */
internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}
