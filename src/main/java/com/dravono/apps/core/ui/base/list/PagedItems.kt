package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ThemeProvider

/**
 * State read by PagedListViewModel: getItems is the base each new page is merged onto.
 */
interface PagedItems<T> : ThemeProvider {
    fun getItems(): List<T>
    fun hasMore(): Boolean
}
