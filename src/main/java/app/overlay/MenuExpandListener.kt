/*
 * Routes a menu item's action-view expand and collapse events to two callbacks that default to
 * no-ops.
 */
package app.overlay

import android.view.MenuItem

class MenuExpandListener(
    private val onMenuExpanded: () -> Unit = {},
    private val onMenuCollapsed: () -> Unit = {},
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        onMenuExpanded.invoke()
        // True lets expansion proceed.
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onMenuCollapsed.invoke()
        return true
    }
}
