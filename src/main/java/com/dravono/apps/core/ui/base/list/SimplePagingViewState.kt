/*
 * Holds a list of items with refresh and error fields. hasMore reports the refreshing flag alone,
 * so any refreshing state counts as having more.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ErrorMessage

/**
 * Provide a very basic implementation of [PagedItems]
 */
data class SimplePagingViewState<T>(
    override val items: List<T> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : PagedItems<T> {
    override fun hasMore(): Boolean {
        return isRefreshing
    }
}
