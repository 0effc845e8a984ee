package com.dravono.apps.core.ui.base.list

import kotlinx.collections.immutable.ImmutableList


/**
 * Represents the state of the list.
 */
sealed class ListViewState<out T> {

    /**
     * State that should be shown when list is empty.
     */
    data object EmptyState : ListViewState<Nothing>()

    /**
     * State for a failed initial data load, kept apart from EmptyState.
     */
    data object InitialDataError : ListViewState<Nothing>()

    /**
     * State that should be shown when list is not empty.
     */
    data class ShowList<T>(
        val list: ImmutableList<T>,
        val pullToRefreshVisible: Boolean = false,
    ) : ListViewState<T>()
}
