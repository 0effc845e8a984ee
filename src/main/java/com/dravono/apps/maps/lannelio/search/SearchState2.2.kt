package com.dravono.apps.maps.lannelio.search

import kotlinx.collections.immutable.ImmutableList

/**
 * Empty means there are no categories to show. NothingFound means a query matched nothing.
 */
internal sealed class SearchState2 {
    data class Results(val results: ImmutableList<SearchResult>) : SearchState2()
    data object NothingFound : SearchState2()
    data object Empty : SearchState2()
}
