/*
 * Holds the search screen state in one StateFlow, and every change goes through updateState. A new
 * query is stored first. Then the list either goes back to the sorted category list (for a blank
 * query) or is replaced by repository search results. A selection looks its item up by id and, if
 * found, sets an action carrying a filter built from the item's name. The default list is built at
 * construction from the repository's categories.
 */
package com.dravono.apps.maps.lannelio.search

import androidx.lifecycle.ViewModel
import com.dravono.apps.maps.lannelio.routing.RouteTarget2
import app.lannelio.data.LanneLioBooth
import app.lannelio.data.LanneLioCategory
import app.lannelio.data.LanneLioExhibitor
import app.lannelio.data.LanneLioRepository
import lannelio.LanneLioSearchResults
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SearchViewModel(private val repository: LanneLioRepository) : ViewModel() {

    /**
     * The initial state is built eagerly, so repository.getCategories runs as soon as the view
     * model is created.
     */
    private val stateFlow: MutableStateFlow<SearchState> = MutableStateFlow(SearchState(query = "", listState = initialState()))

    val uiState: StateFlow<SearchState> = stateFlow.asStateFlow()

    fun onQueryChanged(query: String) {
        updateState { withQuery(query) }
        // Storing the query and updating the list are two separate updates, so collectors can see
        // the new query before its results.
        search(query)
    }

    fun onExhibitorSelected(exhibitorLanneLioId: Int) {
        // An id the repository doesn't know is ignored, which leaves the state and any earlier
        // action unchanged.
        val exhibitor = repository.findExhibitorById(exhibitorLanneLioId) ?: return
        updateState { withExhibitorSelected(exhibitor) }
    }

    fun onBoothSelected(boothLanneLioId: Int) {
        val booth = repository.findBoothById(boothLanneLioId) ?: return
        updateState { withBoothSelected(booth) }
    }

    fun onCategorySelected(categoryLanneLioId: Int) {
        val category = repository.findCategoryById(categoryLanneLioId) ?: return
        updateState { withCategorySelected(category) }
    }

    private fun search(query: String) {
        // Blank covers both empty and whitespace-only text. For "  " the list returns to the
        // sorted categories and the repository is not searched.
        if (query.isBlank()) {
            updateState { withDefaultResults() }
            return
        }

        val results = repository.searchAll(query)
        updateState { withSearchResults(results) }
    }

    private fun SearchState.withQuery(query: String) = this.copy(
        query = query
    )

    private fun SearchState.withExhibitorSelected(exhibitor: LanneLioExhibitor): SearchState =
        this.copy(action = SearchAction(SearchFilter.Exhibitor(exhibitor.exhibitorName)))

    private fun SearchState.withBoothSelected(booth: RouteTarget2.NamedTarget.Booth): SearchState =
        this.copy(action = SearchAction(SearchFilter.Booth(booth.displayName)))

    private fun SearchState.withCategorySelected(category: LanneLioCategory): SearchState =
        this.copy(action = SearchAction(SearchFilter.Category(category.categoryName)))

    private fun SearchState.withDefaultResults() =
        this.copy(
            listState = initialState()
        )

    private fun SearchState.withSearchResults(searchResults: LanneLioSearchResults) =
        this.copy(
            listState = if (searchResults.booths.isEmpty() && searchResults.bravano.isEmpty() && searchResults.categories.isEmpty()) {
                SearchState2.NothingFoundState
            } else {
                SearchState2.ResultsState(combineResults(searchResults))
            }
        )

    private fun buildCategoryResults(
        lanneLioCategories: List<LanneLioCategory>
    ): ImmutableList<SearchResult> {
        // Only this default list is sorted by name; search results keep the order the repository
        // returns.
        val sortedCategories = lanneLioCategories.sortedWith(CategoryNameComparator())
        return combineResults(
            LanneLioSearchResults(
                emptyList(),
                emptyList(),
                sortedCategories
            )
        )
    }

    private fun initialState(): SearchState2 {
        val categories = repository.getCategories()
        // EmptyState means there are no categories at all, which is different from
        // NothingFoundState for a query with no matches.
        return if (categories.isEmpty()) SearchState2.EmptyState else SearchState2.ResultsState(buildCategoryResults(categories))
    }

    private fun List<LanneLioBooth>.toBoothItems(): List<SearchResult.Booth> =
        this.map { SearchResult.Booth(id = it.boothId, name = it.boothName) }
    private fun List<LanneLioExhibitor>.toExhibitorItems(): List<SearchResult.Exhibitor> =
        this.map { SearchResult.Exhibitor(id = it.exhibitorId, name = it.exhibitorName) }

    private fun List<LanneLioCategory>.toCategoryItems(): List<SearchResult.Category> =
        this.map { SearchResult.Category(id = it.categoryId, name = it.categoryName) }

    /**
     * The order is fixed as categories, then bravano, then booths. For example, 2 categories
     * and 1 booth give [cat, cat, booth].
     */
    private fun combineResults(searchResults: LanneLioSearchResults): ImmutableList<SearchResult> {
        val results = buildList {
            addAll(searchResults.categories.toCategoryItems())
            addAll(searchResults.bravano.toExhibitorItems())
            addAll(searchResults.booths.toBoothItems())
        }
        return results.toImmutableList()
    }

    private fun updateState(reduce: SearchState.() -> SearchState) {
        val lastState = stateFlow.value
        // Reads the current value, applies the reducer and writes the result back. Each
        // with-helper uses copy, so fields it doesn't touch carry over.
        stateFlow.value = reduce(lastState)
    }
}
