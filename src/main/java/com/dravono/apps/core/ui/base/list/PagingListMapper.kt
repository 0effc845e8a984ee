/*
 * Turns a paginated loader state into a ListViewState. The loaded data is first flattened into
 * display items, then the pagination phase decides what is shown: skeleton placeholders, the items
 * themselves, an empty or error state, or the items plus a trailing skeleton or error item.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.data.pagination.DataState2
import com.dravono.apps.core.data.pagination.PaginatedLoaderState
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import kotlinx.collections.immutable.toImmutableList

class PagingListMapper {

    /**
     * Convert a loaded data object containing a list into a list of items using
     * the [convertList] function.
     *
     * If the data isn't loaded, we return an empty list
     */
    private fun <T, I> flattenData(
        data: DataState2<SimpleDataWithList<T>>,
        convertList: (List<T>) -> List<I>
    ): List<I> {
        return when (data) {
            is DataState2.Loaded -> {
                convertList(data.data.elements)
            }

            DataState2.NotLoaded -> {
                emptyList()
            }
        }
    }

    /**
     * Convert a [PaginatedLoaderState] that contains a [SimpleDataWithList] into
     * a [ListViewState]
     */
    fun <T, I> toListState(
        paginatedListWithState: PaginatedLoaderState<SimpleDataWithList<T>>,
        convertList: (List<T>) -> List<I>,
        skeletonItemProvider: () -> I,
        loadingErrorItemProvider: () -> I
    ): ListViewState<I> {
        // Flattening happens before the branch so every later case can reuse the converted items,
        // and NotLoaded data yields an empty list.
        val listData = flattenData(paginatedListWithState.data, convertList)

        return when (paginatedListWithState.pagination) {
            PaginationState.LoadingInitialData -> {
                // The initial load shows seven skeleton placeholders in place of any
                // already-loaded items, and passes pullToRefreshVisible as true.
                val items = List(7) { skeletonItemProvider() }
                ListViewState.ShowList(
                    list = items.toImmutableList(),
                    pullToRefreshVisible = true
                )
            }
            PaginationState.Idle,
            PaginationState.Finished -> {
                // Idle and Finished are handled alike. With no items, for example when the data is
                // NotLoaded, the empty state is returned instead of an empty list.
                if (listData.isNotEmpty()) {
                    ListViewState.ShowList(
                        list = listData.toImmutableList()
                    )
                } else {
                    ListViewState.EmptyState
                }
            }

            is PaginationState.LoadingInitialDataError -> {
                ListViewState.InitialDataError
            }
            PaginationState.LoadingNextPage -> {
                // A skeleton item is appended while the next page is loading
                val updatedList = listData + skeletonItemProvider()
                ListViewState.ShowList(
                    list = updatedList.toImmutableList()
                )
            }
            is PaginationState.LoadingNextPageDataError -> {
                // A failed next page keeps the items already shown and appends one error item at
                // the end, so three items become four.
                val newList = listData + loadingErrorItemProvider()
                ListViewState.ShowList(
                    list = newList.toImmutableList()
                )
            }
        }
    }

    private companion object
}
