/*
 * Loads the aggregation tabs of a program list through the paging base class, adapting the
 * repository's Flow into an Rx page source whose every response replaces the whole item list.
 * After each load the selected tab is chosen from the date remembered before a refresh. A shared
 * map of per-aggregation filter states is collected for the view model's lifetime, and the icon
 * for the selected aggregation id is posted when that map or the selection changes. Response
 * filters and total count go to the shared search state holder, and analytics are sent for
 * searches, newly seen filter value ids, empty first pages and clearing.
 */
package com.dravono.apps.feature.sessions.list

import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.EventSessionsScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import app.model.toEventIdOrNull
import app.model.trackView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import filter.ContentFilter
import filters.EventFilter
import io.reactivex.rxjava3.core.Observable
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.livedata.ConfigurableLiveData
import exceptions.ReasonedException
import app.eventfilter.AbstractFilterViewModel
import app.eventfilter.SearchStateHolder
import session.SessionListResult
import sessionanalytics.SessionAnalyticsUseCase
import app.intents.AgendaTab
import app.intents.ContentTab
import java.time.ZonedDateTime

class ProgramFilterViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: InitData,
    private val sessionRepository: SessionRepository,
    private val sessionAnalyticsUseCase: SessionAnalyticsUseCase,
    private val tracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>,
    private val programTopbarIconSharedState: ViewStateRegistry,
    private val aggregationTabIndexCalculator: DayIndexFinder,
    filterCommunicator: SearchStateHolder,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : AbstractFilterViewModel<VersionedAggregationValue, ProgramFilterViewState, List<ContentFilter>>(baseDependencies) {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted initData: InitData): ProgramFilterViewModel
    }

    private val viewId: String = initData.viewId
    private val contentContext: ContentContext = initData.contentContext

    /**
     * Date of the selected tab, captured in refresh so the same day can be reselected after
     * reloading; null when the tab was a text or no-aggregation tab.
     */
    private var selectedDate: ZonedDateTime? = null
    /**
     * Raw form of the selected aggregation, used as the key into the shared icon state map;
     * cleared when a refresh starts and set again on the next item load.
     */
    private var selectedAggregationId: String? = null
    /**
     * Filters from the latest response, handed to the search state holder only after the stream
     * terminates.
     */
    private var pendingFilters: List<EventFilter>? = null
    private var totalCount: Int = 0
    /**
     * Incremented at each refresh start and stamped on every item as its version, so an
     * aggregation reloaded after a refresh produces an item that is not equal to the old one.
     */
    private var refreshCount: Int = 0
    private val viewState = ProgramFilterViewState()
    /**
     * Value ids already reported as shown, so each id is tracked at most once per view model.
     */
    private val trackedAggregationIds: MutableList<String> = mutableListOf()
    /**
     * Cursor from the latest response, stored as an empty string when the response has none.
     */
    var aggregationsCursor: String = ""
    private val topbarIconStateChannel = ConfigurableLiveData<ProgramListDestination>()
    val topbarIconState: LiveData<ProgramListDestination> = topbarIconStateChannel
    override fun createViewState() = viewState

    /**
     * Registers the shared filter communicator, derives the event id, posts an empty state and
     * then starts collecting the shared icon map.
     */
    init {
        setFilterCommunicator(filterCommunicator)
        eventId = contentContext.toEventIdOrNull()
        postState(ProgramFilterViewState())
        observeTopbarIconState()
    }
    /**
     * Chooses the repository search by context type, passing the current query and an empty list
     * when no filter is set.
     */
    private fun loadAggregations(contentContext: ContentContext): Flow<SessionListResult> =
        when (contentContext) {
            is ContentContext.Community -> sessionRepository.searchViewItemsInCommunity(
                viewId,
                query,
                currentFilter ?: emptyList(),
                contentContext.communityId,
            )
            is ContentContext.Event -> sessionRepository.searchViewItemsInEvent(
                viewId,
                query,
                currentFilter ?: emptyList(),
                contentContext.eventId,
            )
        }
    /**
     * Side effects run before mapping, so the cursor and filters are stored for every emission;
     * the total count is stored in the map step, ahead of onPageResponse reading it.
     */
    override fun createPageSource(): Observable<PageResponse<VersionedAggregationValue>> =
        loadAggregations(contentContext).asObservable()
            .doOnNext { data ->
                aggregationsCursor = data.nextCursor.orEmpty()
                pendingFilters = data.filters
            }
            .map { data ->
                totalCount = data.totalCount
                // Without aggregations a single "no aggregation" tab is shown
                val aggregations = data.aggregations.orEmpty().ifEmpty { listOf(NoAggregation) }
                // Each aggregation is wrapped with the current refresh count, e.g. after two
                // refreshes every item carries version 2.
                PageResponse.of(aggregations.map { VersionedAggregationValue(it, refreshCount) })
            }
            .doAfterTerminate {
                // Only forwards filters if some response carried them; a stream that errors also
                // reaches this point.
                pendingFilters?.let { filterCommunicator.eventFilters.accept(it) }
            }
    /**
     * The screen view is tracked here only when the first page comes back empty.
     */
    override fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {
        super.onFetchEmpty(firstPage, fromPullToRefresh)
        if (firstPage) {
            trackContentView()
        }
    }

    /**
     * Finds the tab to select from the loaded aggregations and the remembered date, then posts a
     * fresh state that keeps only the icon state, so any refresh flag or error message is cleared.
     */
    override fun onItemsLoaded(items: List<VersionedAggregationValue>) {
        val index = aggregationTabIndexCalculator.indexOfSelectedDay(
            items.map { it.aggregationValue },
            selectedDate,
        )
        postState(
            ProgramFilterViewState(
                items = items.toImmutableList(),
                topbarIconState = state.topbarIconState,
                selectedTabIndex = index,
            )
        )
        // Initialize selectedAggregationId for the initial tab on first load
        if (selectedAggregationId == null) {
            // getOrNull leaves the id null if the computed index is outside the list.
            selectedAggregationId = items.getOrNull(index)?.aggregationValue?.rawForm
        }
    }

    /**
     * Walks every value id of every filter and reports each unseen one once; the event id is not
     * used.
     */
    override fun publishFilters(eventId: String?, filters: List<ContentFilter>) {
        filters.forEach { filterValue ->
            filterValue.valueIds.forEach { name ->
                if (!trackedAggregationIds.contains(name)) {
                    trackedAggregationIds.add(name)
                    sessionAnalyticsUseCase.trackAggregationsShown(contentContext, viewId, name)
                }
            }
        }
    }

    /**
     * Filters are passed through unchanged.
     */
    override fun buildFilters(filters: List<ContentFilter>): List<ContentFilter> {
        return filters
    }

    override fun publishQuery(eventId: String?, query: String) {
        sessionAnalyticsUseCase.trackSearch(contentContext, viewId, query)
    }

    /**
     * The date is read from the current items before delegating, while the selected tab still
     * points at a loaded aggregation.
     */
    override fun refresh(fromPullToRefresh: Boolean) {
        val selectedDayProgramItem = state.items.getOrNull(state.selectedTabIndex)
        selectedDate = selectedDayProgramItem?.aggregationValue?.let {
            when (it) {
                is DateAggregation -> it.date
                is TextAggregation -> null
                NoAggregation -> null
            }
        }
        super.refresh(fromPullToRefresh)
    }

    override fun mergeItems(
        current: List<VersionedAggregationValue>,
        new: List<VersionedAggregationValue>,
    ): List<VersionedAggregationValue> {
        // Each response replaces the list instead of being appended, matching the single-page
        // source.
        return new
    }

    override fun onPageResponse(
        initialPage: Boolean,
        previousResponseForThisPage: PageResponse<VersionedAggregationValue>,
        currentResponseForThisPage: PageResponse<VersionedAggregationValue>,
        ignoreCurrentState: Boolean
    ) {
        super.onPageResponse(initialPage, previousResponseForThisPage, currentResponseForThisPage, ignoreCurrentState)
        // Publishes the total count stored during mapping to the search state holder after the
        // base handling.
        filterCommunicator.pageIndex.accept(totalCount)
    }

    /**
     * Does nothing when the index is unchanged; for an index outside the items the id becomes null
     * and the previous icon state is kept, while an id missing from the shared map yields a hidden
     * icon.
     */
    fun selectTab(newIndex: Int) {
        if (newIndex != state.selectedTabIndex) {
            selectedAggregationId = state.items.getOrNull(newIndex)?.aggregationValue?.rawForm
            val iconState = selectedAggregationId?.let {
                resolveTopbarIconState(mapOfStates = programTopbarIconSharedState.state.value, selectedAggregationId = it)
            } ?: state.topbarIconState
            postState(state.copy(selectedTabIndex = newIndex, topbarIconState = iconState))
        }
    }

    /**
     * Keeps the items and icon but builds a new state, so the selected tab index returns to 0 and
     * the refresh flag is cleared.
     */
    override fun onPageError(throwable: Throwable) {
        postState(
            ProgramFilterViewState(
                items = state.items,
                errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable)),
                topbarIconState = state.topbarIconState,
            )
        )
    }
    /**
     * Resets the shared icon map, clears the selected id so the next load reinitializes it, bumps
     * the version and posts a refreshing state with no items and a hidden icon.
     */
    override fun onRefreshStarting() {
        super.onRefreshStarting()
        programTopbarIconSharedState.reset()
        selectedAggregationId = null
        refreshCount++
        postState(ProgramFilterViewState(isRefreshing = true))
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
        // The view is tracked when the view model is cleared.
        eventViewAnalyticsUseCase.trackView(viewId, contentContext)
    }
    private fun trackContentView() {
        // Only event contexts map to a tracked screen; community contexts send nothing.
        val trackingView: EventSessionsScreen? = when (contentContext) {
            is ContentContext.Event -> EventSessionsScreen
            is ContentContext.Community -> null
        }
        if (trackingView != null) {
            tracker.trackScreen(trackingView)
        }
    }
    private fun observeTopbarIconState() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            programTopbarIconSharedState.state.collect(TopbarIconStateCollector())
        }
    }
    fun openFilterSheet(iconState: FilterState) {
        // A hidden icon opens nothing; only a shown state leads to navigation.
        if (iconState == FilterState.Hidden) return

        if (iconState is FilterState.Shown) {
            updateTopbarIcon(iconState)
        }
    }
    /**
     * Posts a new icon state only when a selected id exists and is a key of the shared state's
     * current value; the icon itself is resolved from the emitted map.
     */
    private inner class TopbarIconStateCollector: FlowCollector<Map<String, FilterState>> {
        override suspend fun emit(value: Map<String, FilterState>) {
            selectedAggregationId?.let { selectedId ->
                if (isAggregationSelected(selectedId)) {
                    val iconState = resolveTopbarIconState(mapOfStates = value, selectedAggregationId = selectedId)
                    postState(state.copy(topbarIconState = iconState))
                }
            }
        }
    }
    /**
     * Opens the screen that belongs to the shown topbar icon.
     * Requires the user to be logged in; if not, triggers a login requirement action.
     */
    private fun updateTopbarIcon(iconState: FilterState.Shown) {
        if (isLoggedIn()) {
            when (iconState) {
                is FilterState.Shown.Bookmark -> {
                    // The destination is set on the channel observed through topbarIconState.
                    topbarIconStateChannel.value = ProgramListDestination.OpenBookmarksScreen(
                        ContentTab.MY_VIDEOS,
                    )
                }

                is FilterState.Shown.Schedule -> {
                    topbarIconStateChannel.value = ProgramListDestination.OpenMyScheduleScreen(
                        AgendaTab.MY_SCHEDULE,
                    )
                }
            }
        } else {
            requireLogin()
        }
    }
    private fun requireLogin() {
        // Reposts the unchanged state together with an exception to signal that login is required.
        postState(state, ReasonedException())
    }
    private fun isAggregationSelected(aggregationId: String): Boolean {
        return programTopbarIconSharedState.state.value.containsKey(aggregationId)
    }

    private fun resolveTopbarIconState(
        mapOfStates: Map<String, FilterState>,
        selectedAggregationId: String,
    ): FilterState {
        // An id without an entry in the map resolves to a hidden icon.
        return mapOfStates[selectedAggregationId] ?: FilterState.Hidden
    }

}
