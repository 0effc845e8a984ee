package app.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

/*
 * The names the product section's holder gives members that stand elsewhere: the parent's
 * `layoutInflater()` (core's `getLayoutInflater`), the holder's `viewHolderContext()` (core's
 * `getViewHolderContext`), and the list adapter's `updateItems`/`setColoring` (`ui.list.BaseListAdapter`'s
 * `setItems` and `coloring`).
 */

internal fun ViewGroup.layoutInflater(): LayoutInflater = getLayoutInflater()

internal fun BaseViewHolder<*>.viewHolderContext(): Context = getViewHolderContext()

internal fun <T : Any> BaseListAdapter<T, *>.updateItems(list: List<T>) = setItems(list)

internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) {
    coloring = value
}
