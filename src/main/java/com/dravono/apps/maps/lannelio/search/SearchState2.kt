/*
 * The three states of the result list. ResultsState carries the hits, EmptyState renders nothing,
 * and NothingFoundState shows the no-results view.
 */
package com.dravono.apps.maps.lannelio.search

import kotlinx.collections.immutable.ImmutableList


sealed class SearchState2 {

    data class ResultsState(
        val results: ImmutableList<com.dravono.apps.maps.lannelio.search.SearchResult>,
    ) : SearchState2()

    data object EmptyState : SearchState2()

    data object NothingFoundState : SearchState2()
}
