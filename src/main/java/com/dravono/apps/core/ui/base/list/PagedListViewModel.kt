/*
 * Loads a list one page at a time from Rx sources, forwards through createPageSource and backwards
 * through createPreviousPageSource, and passes each merged result to subclasses through
 * onItemsLoaded. The cursor and has-more fields are updated from each PageResponse, and resetState
 * resets them all together before refresh or reload fetches again. Each emission from a source is
 * paired with the one before it from that source, so a later emission replaces the earlier page's
 * items rather than adding them again. initialPending marks the first response after a reset,
 * which sets both the forward and the backward cursor.
 */
package com.dravono.apps.core.ui.base.list

import a60.g
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.pagination.PreviousAndCurrentResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import fp.isNullOrDisposed
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Base view model that loads its items page by page, forwards and backwards.
 */
abstract class PagedListViewModel<ITEM, S : PagedItems<ITEM>>(baseDependencies: BaseDependencies) : BaseViewModel<S>(baseDependencies), Callback {
    /**
     * Holds the endCursor of the latest forward response, which subclasses read through
     * getNextCursor to build the next request; it is null again after each reset.
     */
    private var nextCursor: String? = null
    private var previousCursor: String? = null
    /**
     * Starts true so the first forward load is allowed, while hasPrevious starts false so no
     * backward load happens until a response reports hasPreviousPage.
     */
    private var hasNext: Boolean = true
    private var hasPrevious: Boolean = false
    /**
     * Both request chains write this one flag: set when a request is built and cleared in that
     * request's doFinally.
     */
    private var fetching: Boolean = false
    private var resetPending: Boolean = false
    /**
     * Each request copies this into a local when it starts, so its responses still see the value
     * after applyPageResponse clears the field.
     */
    private var initialPending: Boolean = false
    private var nextRequest: Disposable? = null
    private var previousRequest: Disposable? = null
    private val emptyPage: PageResponse<ITEM> = PageResponse.empty<ITEM>()

    abstract fun createPageSource(): Observable<PageResponse<ITEM>>

    open fun createPreviousPageSource(): Observable<PageResponse<ITEM>> {
        // By default the stream fails, and loadPreviousPage routes the error to onPageError.
        return Observable.error(NotImplementedError("Previous page not implemented for the ViewModel: " + javaClass.name))
    }

    abstract fun createViewState(): S

    protected abstract fun onItemsLoaded(items: List<ITEM>)

    protected abstract fun onPageError(throwable: Throwable)

    open fun loadNextPage() {
        tryLoadNextPage(false)
    }

    /**
     * Does nothing while hasNext is false or the forward request fails isNullOrDisposed;
     * fromPullToRefresh only reaches onFetchEmpty.
     */
    private fun tryLoadNextPage(fromPullToRefresh: Boolean) {
        if (!canLoadNext()) return
        onLoadStarting()
        fetchPage(ignoreCurrentState = false, fromPullToRefresh)
    }

    /**
     * Keeps the shown state until the first response, which then replaces every item because
     * ignoreCurrentState is true; unlike refresh it skips canLoadNext and does not rebuild the
     * view state.
     */
    open fun reload() {
        resetState()
        fetchPage(ignoreCurrentState = true, false)
    }

    fun loadPreviousPage() {
        if (!canLoadPrevious()) return

        onPreviousLoadStarting()
        fetching = true
        val initialPage = initialPending
        previousRequest = addDisposable(
            createPreviousPageSource()
                .subscribeOn(analytics.io())
                .doFinally {
                    fetching = false
                    resetPending = false
                }
                // Pairs each response with the one received before it
                .scan(emptyPage to emptyPage, BiFunction<Pair<PageResponse<ITEM>, PageResponse<ITEM>>, PageResponse<ITEM>, Pair<PageResponse<ITEM>, PageResponse<ITEM>>> {
                        // Pairs become (last current, new): with seed (E, E) and responses A then
                        // B, this gives (E, A) then (A, B), and skip(1) drops the seed.
                        t1, t2 -> t1.second to t2
                })
                .skip(1)
                .g(
                    onError = { t -> onPageError(t) },
                    onNext = {
                        onPreviousPageResponse(initialPage, it.first, it.second)
                    },
                ),
        )
    }

    protected open fun onLoadStarting() {}

    protected open fun onPreviousLoadStarting() {}

    protected open fun onRefreshStarting() {}

    open fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {}

    protected open fun onPageResponse(initialPage: Boolean, previousResponseForThisPage: PageResponse<ITEM>, currentResponseForThisPage: PageResponse<ITEM>, ignoreCurrentState: Boolean) {
        updateNextPageInfo(currentResponseForThisPage)
        applyPageResponse(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState,
        )
    }

    protected open fun onPreviousPageResponse(initialPage: Boolean, previousResponseForThisPage: PageResponse<ITEM>, currentResponseForThisPage: PageResponse<ITEM>) {
        updatePreviousPageInfo(currentResponseForThisPage)
        applyPageResponse(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            false,
        )
    }

    private fun applyPageResponse(
        initialPage: Boolean,
        previousResponseForThisPage: PageResponse<ITEM>,
        currentResponseForThisPage: PageResponse<ITEM>,
        ignoreCurrentState: Boolean,
    ) {
        // The first response after a reset sets the cursors in both directions, so a later
        // backward load knows whether it may start.
        if (initialPage) {
            updateNextPageInfo(currentResponseForThisPage)
            updatePreviousPageInfo(currentResponseForThisPage)
        }

        initialPending = false

        // A reload drops what is shown. Otherwise the new page replaces the earlier response from
        // this source and goes after the other shown items.
        val previousItems: List<ITEM> =
            if (ignoreCurrentState) emptyList()
            else state.items - previousResponseForThisPage.items.toSet()

        val items = mergeItems(
            previousItems,
            currentResponseForThisPage.items,
        )
        onItemsLoaded(items)
    }

    /**
     * The default puts new items after current ones; backward pages also come in as new, so they
     * are appended unless this is overridden.
     */
    protected open fun mergeItems(current: List<ITEM>, new: List<ITEM>): List<ITEM> = current + new

    protected open fun canLoadNext(): Boolean = hasNext && nextRequest.isNullOrDisposed()

    protected open fun canLoadPrevious(): Boolean = hasPrevious && previousRequest.isNullOrDisposed()

    open fun onPullToRefresh() {
        refresh(fromPullToRefresh = true)
    }

    override fun run() {
        refresh(fromPullToRefresh = false)
    }

    open fun refresh(fromPullToRefresh: Boolean) {
        resetState()
        updateState(createViewState())
        onRefreshStarting()

        tryLoadNextPage(fromPullToRefresh)
    }

    /**
     * Disposing both requests keeps their later responses from merging into the list that is being
     * rebuilt.
     */
    private fun resetState() {
        initialPending = true
        nextRequest?.dispose()
        previousRequest?.dispose()
        hasNext = true
        hasPrevious = false
        nextCursor = null
        previousCursor = null
        resetPending = true
    }

    protected fun getNextCursor(): String? = nextCursor

    protected fun getPreviousCursor(): String? = previousCursor

    protected fun isFetching() = fetching

    /** Whether another page follows the loaded ones, as the list view models read it. */
    protected val hasNextPageFlag: Boolean get() = hasNext

    protected fun isResetPending() = resetPending

    /**
     * A completion is reported to onFetchEmpty with the initial flag captured here.
     */
    private fun fetchPage(ignoreCurrentState: Boolean, fromPullToRefresh: Boolean) {
        fetching = true
        val initialPage = initialPending

        nextRequest = addDisposable(
            createPageSource()
                .subscribeOn(analytics.io())
                .doFinally {
                    fetching = false
                    resetPending = false
                }
                // Pairs each response with the one received before it
                .scan(PreviousAndCurrentResponse(emptyPage, emptyPage)
                ) { previousResult, newResponse ->
                    PreviousAndCurrentResponse(
                        previousResult.currentResponse,
                        newResponse,
                    )
                }
                .skip(1)
                .g(
                    onError = { t -> onPageError(t) },
                    onNext = {
                        onPageResponse(
                            initialPage,
                            it.previousResponse,
                            it.currentResponse,
                            ignoreCurrentState,
                        )
                    },
                    onComplete = {
                        onFetchEmpty(initialPage, fromPullToRefresh)
                    },
                ),
        )
    }

    private fun updateNextPageInfo(page: PageResponse<ITEM>) {
        hasNext = page.hasNextPage
        nextCursor = page.endCursor
    }

    private fun updatePreviousPageInfo(page: PageResponse<ITEM>) {
        hasPrevious = page.hasPreviousPage
        previousCursor = page.startCursor
    }

}
