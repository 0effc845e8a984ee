package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.BaseDependencies

/**
 * Enhanced [PagedListViewModel] that automatically returns a view state with a list of items along with [PagedItems.hasMore]
 * Can't support any [ErrorMessage]
 */
abstract class PagingListViewModel<ITEM>(baseDependencies: BaseDependencies) :
    PagedListViewModel<ITEM, SimplePagingViewState<ITEM>>(baseDependencies) {

    /**
     * Starts with no items and isRefreshing false, so the spinner is hidden.
     */
    private val initialState = SimplePagingViewState<ITEM>(emptyList())

    override fun createViewState(): SimplePagingViewState<ITEM> {
        return initialState
    }

    override fun onItemsLoaded(items: List<ITEM>) {
        // Each load posts a fresh state with isRefreshing false, ending the spinner.
        postState(SimplePagingViewState(items))
    }
}
