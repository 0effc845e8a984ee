package search

import android.view.MenuItem

/** Lets the search action expand and collapse, telling [onCollapse] when it collapses. */
class SearchActionExpandListener(private val onCollapse: () -> Unit) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onCollapse()
        return true
    }
}
