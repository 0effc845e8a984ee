package pagedlist

import app.eventfilter.AbstractFilterViewModel
import app.eventfilter.SearchStateHolder
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagedItems
import filter.ContentFilter
import filters.EventFilter
import io.reactivex.rxjava3.core.Observable
import app.schedulers.SchedulerProvider

/**
 * Written from its caller (`ProductsListViewModel`): a paged list with search and filters
 * ([AbstractFilterViewModel], whose filter communicator is the screen's [SearchStateHolder]) under
 * the names the list view model calls: the next page's source, the selected filters' defaults and
 * the filters and query it is told of, the state read and written, the context listener.
 */
abstract class FilterablePagedListViewModel<S : PagedItems<ITEM>, ITEM, F : Any>(
    baseDependencies: BaseDependencies,
) : AbstractFilterViewModel<ITEM, S, F>(baseDependencies) {

    /** The next page, from [getCursor] on. */
    abstract fun nextPageObservable(): Observable<PageResponse<ITEM>>

    /** Pages are handed to the list on the main thread: its subclasses set the state directly. */
    override fun createPageSource(): Observable<PageResponse<ITEM>> =
        nextPageObservable().observeOn(schedulers().main())

    /** The filter model built from the filters the screen selected. */
    protected abstract fun filterDefaults(filters: List<ContentFilter>): F

    override fun buildFilters(filters: List<ContentFilter>): F = filterDefaults(filters)

    protected abstract fun onFiltersApplied(eventId: String?, filters: F)

    override fun publishFilters(eventId: String?, filters: F) = onFiltersApplied(eventId, filters)

    protected abstract fun onQueryChanged(eventId: String?, query: String)

    override fun publishQuery(eventId: String?, query: String) = onQueryChanged(eventId, query)

    /** Called once by the screen when it creates the view model, before the first refresh. */
    open fun onCreate() {}

    /** Refreshes the list when its event changes and follows the session ([initialize]). */
    protected fun registerContextListener() {
        initialize()
    }

    protected fun getCursor(): String? = getNextCursor()

    protected fun getSelectedFilters(): F? = currentFilter

    protected fun getSearchQuery(): String? = query

    protected fun FilterablePagedListViewModel<S, ITEM, F>.getState(): S = state

    protected fun FilterablePagedListViewModel<S, ITEM, F>.getFilterCommunicator(): SearchStateHolder = filterCommunicator

    /** The filters the list offers, which the filter screen shows. */
    protected fun SearchStateHolder.availableSections(): com.jakewharton.rxrelay3.BehaviorRelay<List<EventFilter>> = eventFilters

    /** Posts [state], or turns [throwable] into the screen's action (the login prompt...). */
    protected fun updateState(state: S, throwable: Throwable) {
        postState(state, throwable)
    }

    protected fun schedulerProvider(): SchedulerProvider = schedulers()

    protected fun errorMessageProvider(): ErrorMessageProvider = uiResources()
}
