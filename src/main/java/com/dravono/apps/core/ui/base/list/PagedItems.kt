package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ThemeProvider

/**
 * State read by PagedListViewModel: items is the base each new page is merged onto.
 */
interface PagedItems<T> : ThemeProvider {
    val items: List<T>
    val isRefreshing: Boolean
    /** The same flag under the lists' older name. */
    fun hasMore(): Boolean = isRefreshing
}
