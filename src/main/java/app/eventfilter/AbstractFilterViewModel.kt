/*
 * Runs a paged list whose results follow a search query and a filter value of type F, both read
 * from a SearchStateHolder. The holder must be set before the first refresh, because that refresh
 * subscribes to the holder's filter and search streams, once only. After that, every new filter
 * set or changed query starts another refresh. Each page response writes the total result count
 * back into the holder. Subclasses build F from the selected ContentFilter list and publish
 * filters and submitted queries.
 */
package app.eventfilter

import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import filter.ContentFilter

abstract class AbstractFilterViewModel<ITEM, S : PagedItems<ITEM>, F : Any>(
    baseDependencies: BaseDependencies
) : PagedListViewModel<ITEM, S>(baseDependencies) {

    companion object

    /**
     * Read through filterCommunicator. Reading it before setFilterCommunicator throws, because it
     * is lateinit.
     */
    private lateinit var communicator: SearchStateHolder

    val filterCommunicator: SearchStateHolder get() = communicator

    /** Hands in the holder of the screen's search and filter state, before the first refresh. */
    fun setFilterCommunicator(communicator: SearchStateHolder) {
        this.communicator = communicator
    }

    /**
     * An equal value is ignored, so setting the same query again causes no extra refresh.
     */
    var query: String? = null
        protected set(value) {
            if (value == field) return
            field = value
            refresh(fromPullToRefresh = false)
        }

    /**
     * Last query passed to publishQuery, kept so the same submission is not published twice.
     */
    private var submittedQuery: String? = null

    /**
     * Set by observeStreams so that later refreshes do not subscribe to the holder a second time.
     */
    private var observing = false

    /**
     * Holds at most one value, since applyFilters always replaces it with a one-element list.
     * Every assignment refreshes, even when the value is equal.
     */
    private var filters: List<F> = emptyList()
        set(value) {
            field = value
            refresh(fromPullToRefresh = false)
        }

    protected abstract fun buildFilters(filters: List<ContentFilter>): F

    protected abstract fun publishFilters(eventId: String?, filters: F)

    protected abstract fun publishQuery(eventId: String?, query: String)

    override fun onPageResponse(
        initialPage: Boolean,
        previousResponseForThisPage: PageResponse<ITEM>,
        currentResponseForThisPage: PageResponse<ITEM>,
        ignoreCurrentState: Boolean
    ) {
        super.onPageResponse(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState
        )
        // Pushes the total count from the latest page into pageIndex.
        filterCommunicator.pageIndex.accept(currentResponseForThisPage.totalCount)
    }

    override fun onRefreshStarting() {
        super.onRefreshStarting()
        if (!observing) {
            observeStreams()
        }
    }

    /**
     * Null until the first filters have been applied.
     */
    val currentFilter get() = filters.lastOrNull()

    private fun applyFilters(newFilters: F) {
        filters = listOf(newFilters)
        publishFilters(eventId, newFilters)
    }

    private fun onSearch(search: SearchStateHolder.Search) {
        val newQuery = search.query.nullIfBlankText()
        query = newQuery
        // The query is stored, and it refreshes on every change, but it is published only when
        // shouldSearch agrees. A submitted "a" publishes nothing, and submitting "ab" twice
        // publishes it once.
        if (newQuery != null && shouldSearch(newQuery, search.isSubmitted)) {
            submittedQuery = newQuery
            publishQuery(eventId, newQuery)
        }
    }

    // A submitted query of at least two characters that differs from the last one
    private fun shouldSearch(query: String, isSubmitted: Boolean): Boolean {
        return isSubmitted && query.length >= 2 && query != submittedQuery
    }

    private fun observeStreams() {
        observing = true
        // Filter selections are debounced by 250 ms so that quick toggles lead to a single
        // rebuild, which is then applied on the main scheduler.
        addDisposable(
            filterCommunicator.selectedFiltersObservable
                .debounce(250L, TimeUnit.MILLISECONDS)
                .map(this::buildFilters)
                .observeOn(schedulers().main())
                .subscribeBy(onNext = this::applyFilters)
        )
        addDisposable(
            filterCommunicator.searchState
                .distinctUntilChanged()
                .subscribeBy(onNext = this::onSearch)
        )
    }

}
