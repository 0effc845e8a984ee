package com.dravono.apps.core.ui.base.list

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.pagination.DataState2
import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import event.PagedResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base ViewModel for paginated lists.
 * Loads pages through a pager and maps its data to the UI state.
 */
abstract class PagingListWithLoaderViewModel<InitialParams, DomainItem, S : Any>(
    baseDependencies: BaseDependencies,
    private val factory: PagingSourceProvider<InitialParams, DomainItem>,
    private val domainToStateConverter: PagingStateMapper<SimpleDataWithList<DomainItem>, S>
) : BaseViewModel<S>(baseDependencies), Callback {

    /**
     * Read on each createPager call, so a refresh uses the current value.
     */
    abstract val initialParams: InitialParams

    private var pager: PaginatedLoader<PagedResult<DomainItem>, SimpleDataWithList<DomainItem>>? =
        null
    private var loadJob: Job? = null

    override fun onInitialize() = onCreated()

    /** Called once, when the screen first takes this view model ([onInitialize]). */
    open fun onCreated() {}

    override fun run() {
        startDataLoading(false)
    }

    fun createPager() = factory.createPagingSource(initialParams)

    /**
     * Requests the next page from the current pager
     */
    open fun invalidate() {
        // Only the current pager is asked; this does nothing before the first load starts.
        pager?.fetchNextPage()
    }

    /**
     * Null before any load starts and while the current pager has not loaded.
     */
    fun getItems(): List<DomainItem>? {
        return when (val state = pager?.getDataState()) {
            is DataState2.Loaded -> state.data.elements
            DataState2.NotLoaded, null -> null
        }
    }

    /**
     * Public function to refresh data
     */
    open fun refresh() {
        startDataLoading(true)
    }

    /**
     * Every load, including a refresh, replaces the pager; cancelling the old job stops the
     * previous pager from posting states over the new one.
     */
    fun startDataLoading(fromPullToRefresh: Boolean) {
        val newPager = createPager()
        this.pager = newPager
        newPager.fetchNextPage()

        // Observe data state changes from the pager
        loadJob?.cancel()
        loadJob = newPager.getStateFlow()
            .onEach { dataState ->
                val newState = domainToStateConverter.toUiState(dataState)
                postState(newState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Applies to the current pager only; dropped if no load has started.
     */
    fun modifyItems(modifier: SimpleDataWithList<DomainItem>.() -> SimpleDataWithList<DomainItem>) {
        pager?.modifyData(modifier)
    }
}
