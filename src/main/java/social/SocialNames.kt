package social

import app.theme2.AppColoring
import ui.list.BaseListAdapter

/*
 * The name the social media holder gives the list adapter's colouring (`ui.list.BaseListAdapter`):
 * `setColoring()` hands on to the adapter's own `coloring`.
 */

internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}
