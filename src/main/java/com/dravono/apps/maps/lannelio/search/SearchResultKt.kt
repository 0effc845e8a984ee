/*
 * Draws the search results area from a SearchState2. SearchResult branches on the state and hands
 * any result list to ResultsList. ResultsList lays the hits out in a LazyColumn, one
 * SingleSearchResult row each, in list order. Each row passes its hit's id to the callback for
 * that hit's kind.
 */
package com.dravono.apps.maps.lannelio.search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.lannelio.routing.NoResultsView
import com.dravono.apps.maps.lannelio.routing.SearchResultItem
import composeui.addLazyItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders nothing, a no-results view or the results list, depending on the search state
 */
@Composable
fun SearchResult(
    state: SearchState2,
    onExhibitorSelected: (Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
    onCategorySelected: (Int) -> Unit
) {
    // The when covers all three SearchState2 cases, so adding a new state means adding a branch
    // here.
    when (state) {
        is SearchState2.ResultsState -> ResultsList(
            results = state.results,
            onExhibitorSelected = onExhibitorSelected,
            onBoothSelected = onBoothSelected,
            onCategorySelected = onCategorySelected
        )

        SearchState2.EmptyState -> Unit
        SearchState2.NothingFoundState -> NoResultsView()
    }
}

@Composable
private fun ResultsList(
    results: ImmutableList<SearchResult>,
    onExhibitorSelected: (Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
    onCategorySelected: (Int) -> Unit
) {
    LazyColumn {
        // No key is given, so rows are identified by their position in results.
        items(results) { result ->
            SingleSearchResult(
                result = result,
                onExhibitorSelected = onExhibitorSelected,
                onBoothSelected = onBoothSelected,
                onCategorySelected = onCategorySelected
            )
        }
        addLazyItem()
    }
}

/**
 * Renders different views based on type of the object (category/exhibitor/booth)
 */
@Composable
private fun SingleSearchResult(
    result: SearchResult,
    onExhibitorSelected: (Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
    onCategorySelected: (Int) -> Unit
) {
    // All three branches build the same SearchResultItem and differ only in the label resource and
    // the callback. The id goes to the callback unchanged.
    when (result) {
        is SearchResult.Booth -> SearchResultItem(
            mainText = result.name,
            subText = stringResource(id = ResourceIds.boothLabel),
            onClick = {
                onBoothSelected(result.id)
            }
        )

        is SearchResult.Exhibitor -> SearchResultItem(
            mainText = result.name,
            subText = stringResource(id = ResourceIds.exhibitorLabel),
            onClick = {
                onExhibitorSelected(result.id)
            }
        )

        is SearchResult.Category -> SearchResultItem(
            mainText = result.name,
            subText = stringResource(id = ResourceIds.categoryLabel),
            onClick = {
                onCategorySelected(result.id)
            }
        )
    }
}
