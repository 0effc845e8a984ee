/*
 * Holds the filter screen's state and keeps it in step with a shared SearchStateHolder. On start
 * it subscribes to the result count and loading flag, to incoming event filters and to the search
 * state, and renders each into FilterViewState. The user actions search, toggleOption and
 * clearSelections update the local selections, rebuild the UI filters through FilterUiConverter,
 * and push the new selections and selected-option names back to the holder. filtersWithSelections
 * and state.filters must describe the same filters, because toggleOption looks a filter up in
 * both.
 */
package app.eventfilter

import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.filter.model.FilterDataWithSelections
import com.dravono.apps.core.ui.base.filter.model.FlatFilterData
import com.dravono.apps.core.ui.base.filter.model.TreeFilterData
import com.dravono.apps.core.ui.base.filter.model.UiFilter
import com.dravono.apps.core.ui.utils.replaceAt
import hp.TreeTraversal
import app.eventfilter.SearchStateHolder as FilterCommunicator
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

class FilterViewModel(
    baseDependencies: BaseDependencies,
    private val localFiltersConverter: EventFilterMapper,
    private val filterUiConverter: FilterUiConverter,
    private val selectedFiltersConverter: SelectedFilterMapper,
    private val communicator: FilterCommunicator
) : BaseViewModel<FilterViewState>(baseDependencies) {

    /**
     * Holds the selected option IDs for each filter. The UI filters in state are derived from it.
     */
    private var filtersWithSelections = emptyList<FilterDataWithSelections>()

    init {
        state = FilterViewState(persistentListOf())
    }

    override fun onStart() {
        super.onStart()
        // combineLatest emits only after both pageIndex and isLoading have a value, and then again
        // whenever either one changes.
        addDisposable(
            Observables.combineLatest(communicator.pageIndex, communicator.isLoading)
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .subscribeBy(onNext = this::onConfig)
        )
        addDisposable(
            communicator.eventFilters
                .map { filters -> localFiltersConverter.toFilterModels(filters, filtersWithSelections) }
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .subscribeBy(onNext = this::onFilters)
        )
        addDisposable(
            communicator.searchState
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .subscribeBy(onNext = this::onSearchQuery)
        )
    }

    fun search(query: String, isSubmitted: Boolean) {
        // The search is not written to state here. It comes back through the searchState
        // subscription set up in onStart.
        communicator.searchState.accept(FilterCommunicator.Search(query, isSubmitted))
    }

    fun toggleOption(filterId: String, optionId: String, isChecked: Boolean) {
        val filters = state.filters
        val filterIndex = filters.indexOfFirst { it.id == filterId }
        // If the filter ID is missing from either the UI state or the selections, the call ends
        // with no change.
        if (filterIndex < 0) return

        val currentFilterWithSelections = filtersWithSelections.firstOrNull { it.filterData.id == filterId } ?: return
        val updatedFilterWithSelections = currentFilterWithSelections.copy(
            selectedOptionIds = computeSelectedIds(currentFilterWithSelections, optionId, isChecked)
        )
        val newFiltersWithSelections = filtersWithSelections.map {
            if (it.filterData.id == filterId) {
                updatedFilterWithSelections
            } else {
                it
            }
        }
        filtersWithSelections = newFiltersWithSelections
        // Only the toggled filter is converted again. The other filters keep their existing UI
        // models.
        val modifiedFilters = filters.replaceAt(filterIndex, filterUiConverter.convert(updatedFilterWithSelections))
        state = state.copy(filters = modifiedFilters.toImmutableList())
        publishSelections(newFiltersWithSelections)
        publishFilters(modifiedFilters)
    }

    fun clearSelections() {
        val newFiltersWithSelections = filtersWithSelections.map { it.copy(selectedOptionIds = persistentSetOf()) }
        filtersWithSelections = newFiltersWithSelections
        val newFilters = newFiltersWithSelections.map { filterUiConverter.convert(it) }
        // The query is cleared both in state and in the holder. The holder's search stream then
        // also emits a null query back to onSearchQuery.
        updateState(state.copy(filters = newFilters.toImmutableList(), query = null))
        communicator.searchState.accept(FilterCommunicator.Search(null, false))
        publishSelections(newFiltersWithSelections)
        publishFilters(newFilters)
    }

    private fun onConfig(config: Pair<Int, Boolean>) {
        // config.first is the count from pageIndex and config.second is the loading flag, matching
        // the order given to combineLatest.
        updateState(state.copy(resultsCount = config.first, isLoading = config.second))
    }

    private fun onFilters(filters: List<FilterDataWithSelections>) {
        // Incoming filters replace all local selections, so earlier selections survive only
        // through what toFilterModels returns.
        filtersWithSelections = filters
        updateState(state.copy(filters = filters.map { filterUiConverter.convert(it) }.toImmutableList()))
    }

    private fun onSearchQuery(search: FilterCommunicator.Search) {
        updateState(state.copy(query = search.query))
    }

    private fun computeSelectedIds(
        filterWithSelections: FilterDataWithSelections,
        optionId: String,
        isChecked: Boolean
    ): ImmutableSet<String> {
        val selected = filterWithSelections.selectedOptionIds
        // For a tree, toggling a node adds or removes its direct children, not the node itself or
        // deeper levels; toggling a leaf adds or removes the leaf itself. With {a} selected,
        // checking P with children b and c gives {a, b, c}. An unknown ID yields an empty set, so
        // nothing changes.
        val relatedIds = when (val filterData = filterWithSelections.filterData) {
            is FlatFilterData -> setOf(optionId)
            is TreeFilterData -> TreeTraversal.dfs(filterData.tree)
                .firstOrNull { it.value.id == optionId }
                ?.children
                ?.map { it.value.id }
                ?.toSet()
                ?.ifEmpty { setOf(optionId) }
                ?: emptySet()
        }

        // Flat example: with {x} selected, checking y gives {x, y}, and unchecking x gives {}.
        // Unchecking a tree node removes all of its direct children, even children that were
        // checked one by one.
        return if (isChecked) {
            (selected + relatedIds)
        } else {
            (selected - relatedIds)
        }
            .toImmutableSet()
    }

    private fun publishSelections(filtersWithSelections: List<FilterDataWithSelections>) {
        val newSelectedFilters = selectedFiltersConverter.toSelections(filtersWithSelections)
        // Emits only when the mapped selections differ from the holder's current value, so an
        // equal selection is not sent again.
        if (communicator.selectedFilters.value != newSelectedFilters) {
            communicator.selectedFilters.accept(newSelectedFilters)
        }
    }

    private fun publishFilters(filters: Collection<UiFilter>) {
        // Tags are the selected option names of all filters, flattened in filter order.
        communicator.tags.accept(filters.flatMap { it.header.namesOfSelectedOptions })
    }

}
