/*
 * Pages the sessions of one view, day and aggregation into a list of headers and program rows,
 * optionally led by a horizontal featured group, and keeps a banner ad and bookmark flags in step
 * with it. Overridden paging hooks choose a repository call by content context and cursor.
 * toPageResponses maps each result to items and updates the featured section, next-page flag and
 * banners. The load, merge and error hooks then post view states with shimmer placeholders, error
 * rows and scroll targets. Bookmark changes from the shared store and from bookmarkProgram both
 * end in updateProgram. One-off events such as ad opening or a conflict sheet go through a
 * separate LiveData.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ads.banner.BannerAdvertTracker
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import session.SessionBookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.FeedRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.ListItemsFactory
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.core.ui.utils.toSessionFilter
import event.Aggregation as Aggregation2
import event.DateAggregation
import event.NoAggregation
import event.SessionStatus
import event.SessionStatusResolver
import event.TextAggregation
import eventdate.AdjustingDateFormatter
import eventdate.DatePattern
import eventdate.EventDateFactory
import app.eventfilter.AbstractFilterViewModel
import app.eventfilter.SearchStateHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.listing.EmptyOrErrorItem
import app.listing.EmptyProgramItem
import app.listing.HeaderItem
import app.listing.HorizontalProgramGroup
import app.listing.Program
import app.listing.ProgramItem
import app.listing.SessionDetailsMapper
import app.listing.replaceProgram
import app.livedata.ConfigurableLiveData
import app.model.toEventIdOrNull
import app.paging.PageCursor
import filter.ContentFilter
import search.SessionListParams
import session.SessionListResult
import timber.log.Timber
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * View model for one program list, built from ProgramListInitData; view id, aggregation, day and
 * content context stay fixed for its lifetime.
 */
class ProgramListViewModel(
    baseDependencies: BaseDependencies,
    context: Context,
    private val initData: ProgramListInitData,
    private val injectedFilterCommunicator: SearchStateHolder,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val dateProvider: DateProvider,
    dateFormatterFactory: EventDateFactory,
    private val sessionContextEditor: SessionContextEditor,
    private val bannerGeneratorCache: BannerAdCache,
    private val bannerAdsAnalyticsUseCase: BannerAdvertTracker,
    private val sessionListRepository: FeedRepository,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val programListAnalyticsUseCase: RecommendedPlanningTracker,
    private val emptyOrErrorStateResolver: ListItemsFactory,
    private val favoriteIconAsBookmarkUseCase: ProgramViewStateResolver,
    private val programTopbarIconSharedState: ViewStateRegistry,
    private val timeStatusChecker: SessionStatusResolver
) : AbstractFilterViewModel<ProgramItem, ProgramListViewState, List<ContentFilter>>(baseDependencies) {

    interface ViewModelFactory {
        fun create(initData: ProgramListInitData): ProgramListViewModel
    }

    companion object {
        /**
         * Id of the fallback header given to programs without an aggregation header, used only
         * when the list has more than one group.
         */
        private const val LOCAL_OTHER_HEADER_ID = "localOtherHeadersIdentifier"
    }

    private val sessionEventId: String = initData.viewId
    private val aggregation: Aggregation2 = initData.aggregationValue
    private val eventDate: ZonedDateTime = initData.day
    private val contentContext: ContentContext = initData.contentContext
    private val dateFormatter: AdjustingDateFormatter = dateFormatterFactory.forDefaultEvent()
    /**
     * Looked up in the shared banner cache by view id and aggregation; clearBannerCache clears
     * that cache, but this field keeps its reference.
     */
    private val bannerController = bannerGeneratorCache.getOrCreateBannerAd(sessionEventId, aggregation)

    /**
     * Carries one-off events (ad opened, conflict sheet), kept apart from the view state so they
     * are not part of it.
     */
    private val stateSubject = ConfigurableLiveData<ProgramListEvent>()
    val stateStream2: LiveData<ProgramListEvent> = stateSubject
    /**
     * Title from otherSessionsHeader, used for the fallback header in mergeItems; the two titles
     * below share one resource and title the featured group when it is built and when it is
     * rebuilt.
     */
    private val programSectionTitle = context.getString(ResourceIds.otherSessionsHeader)
    private val otherSessionsTitle = context.getString(ResourceIds.highlightedSessionsTitle)
    private val otherProgramSectionTitle = context.getString(ResourceIds.highlightedSessionsTitle)

    /**
     * Featured group built from the first response that qualifies; once set it is never rebuilt,
     * only shown or hidden by mergeItems.
     */
    private var cachedSection: HorizontalProgramGroup? = null

    /**
     * True only while the cursorless first page of today's event is in flight; onItemsLoaded reads
     * it to choose a scroll target, and both it and onFetchEmpty clear it.
     */
    private var firstPageRequested: Boolean = false
    /**
     * Taken from the latest response and posted as isGrid in each view state.
     */
    private var hasNextPage: Boolean = false
    private var bookmarkSubscription: Disposable? = null

    override fun createPageSource(): Observable<PageResponse<ProgramItem>> {
        // Only today's event without a cursor takes the plain first-page call; any other day
        // starts with an After cursor, even when that cursor is still null.
        val sessionPager = if (isEventToday() && getNextCursor() == null) {
            firstPageRequested = true
            when (contentContext) {
                is ContentContext.Community -> sessionListRepository.getFeedStream(buildRequestParams())
                is ContentContext.Event -> sessionListRepository.getFeedPage(buildRequestParams(), contentContext.eventId)
            }
        } else {
            // Forward pages ask for 50 items; backward pages in createPreviousPageSource ask for
            // 10.
            val cursor = PageCursor.After(
                afterCursor = getNextCursor(),
                limit = 50
            )
            when (contentContext) {
                is ContentContext.Community -> sessionListRepository.getFeedStreamAfterCursor(buildRequestParams(), cursor)
                is ContentContext.Event -> sessionListRepository.getFeedPageAfterCursor(buildRequestParams(), cursor, contentContext.eventId)
            }
        }
        // The mapping also updates cachedSection, hasNextPage and the banner adverts as each
        // result arrives.
        return sessionPager.asObservable().toPageResponses()
    }

    /**
     * Runs when a fetch yields no items; the flag is cleared so a later load does not scroll to a
     * stale target.
     */
    override fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {
        firstPageRequested = false
        if (firstPage) {
            publishTopbarIcon()
            bannerController.loadBanner(sessionEventId, fromPullToRefresh)
            bannerController.getCurrentBanner()?.let {
                // copy keeps the current items and changes only the ad.
                postState(state.copy(ad = it))
            }
        }
    }

    override fun createViewState(): ProgramListViewState {
        return ProgramListViewState(
            ad = bannerController.getCurrentBanner()
        )
    }

    /**
     * Adds shimmer placeholders: 7 when the list is being reset, 1 when appending, so [A, B]
     * becomes [A, B, placeholder].
     */
    override fun onLoadStarting() {
        super.onLoadStarting()
        val currentItems = state.items
        // A list that already ends in a placeholder is left alone, so repeated load starts do not
        // stack placeholders.
        val itemsWithShimmer = if (currentItems.lastOrNull() !is EmptyProgramItem) {
            val loadSize = if (isResetPending()) 7 else 1
            currentItems + repeatItem(EmptyProgramItem, loadSize)
        } else {
            currentItems
        }
        // A new state is built rather than copied, so any earlier error message and scroll target
        // are dropped here.
        postState(
            ProgramListViewState(
                items = itemsWithShimmer,
                isRefreshing = isResetPending(),
                ad = bannerController.getCurrentBanner(),
                isGrid = hasNextPage
            )
        )
    }

    /**
     * Prepends a single placeholder for the backward page, with no check for one already at the
     * top.
     */
    override fun onPreviousLoadStarting() {
        super.onPreviousLoadStarting()
        val itemsWithShimmer = listOf(EmptyProgramItem) + state.items
        postState(
            ProgramListViewState(
                items = itemsWithShimmer,
                isRefreshing = isResetPending(),
                ad = bannerController.getCurrentBanner(),
                scrollToPosition = null,
                isGrid = hasNextPage
            )
        )
    }

    override fun onItemsLoaded(items: List<ProgramItem>) {
        // A null message lets the factory add an empty-state row instead of an error row.
        val itemsWithAdAndEmpty = emptyOrErrorStateResolver.withEmptyOrErrorItem(items, null, ::EmptyOrErrorItem)
        // A scroll target is chosen only for the first page of today's event with date
        // aggregation; takeIf drops a -1 index.
        val scrollPosition = if (firstPageRequested && aggregation is DateAggregation) {
            findFirstActiveIndex(itemsWithAdAndEmpty)?.takeIf { it >= 0 }
        } else {
            null
        }
        firstPageRequested = false
        postState(ProgramListViewState(
            items = itemsWithAdAndEmpty,
            ad = bannerController.getCurrentBanner(),
            scrollToPosition = scrollPosition,
            isGrid = hasNextPage
        ))
    }

    override fun onPageError(throwable: Throwable) {
        val errorMessageText = uiResources.getErrorMessage(throwable)
        // Old placeholders and empty or error rows are removed first, so the list ends with a
        // single fresh error row.
        val remainingItems = state.items.filter { it !is EmptyProgramItem && it !is EmptyOrErrorItem }
        val itemsWithError = emptyOrErrorStateResolver.withEmptyOrErrorItem(remainingItems, errorMessageText, ::EmptyOrErrorItem)
        postState(ProgramListViewState(
            items = itemsWithError,
            isRefreshing = false,
            ad = bannerController.getCurrentBanner(),
            errorMessage = ErrorMessage(message = errorMessageText),
            isGrid = hasNextPage
        ))
    }

    /**
     * Returns the index of the earliest program that has not finished yet, moved up to its header
     * when a header sits directly above it.
     */
    private fun findFirstActiveIndex(items: List<ProgramItem>): Int? {
        // Programs sorted by start time; the first one that is upcoming or in progress.
        val firstActive = items.filterIsInstance<Program>()
            .sortedBy { it.beginsAt }
            .firstOrNull { prog ->
                isUpcomingOrOngoing(prog)
            }

        // Map the first active Program back to its index in the full 'items' list.
        val activeIndex = firstActive?.let { items.indexOf(it) }

        // If the active program has a header directly above it, shift the index up by 1 to include the header.
        if (activeIndex != null && activeIndex > 0 && items[activeIndex - 1] is HeaderItem) return activeIndex - 1

        // With items [Header 9:00, P1 finished, Header 11:00, P2 upcoming], P2 is at index 3 with
        // a header above, so 2 is returned; null when no program is upcoming or ongoing.
        return activeIndex
    }

    private fun isUpcomingOrOngoing(prog: Program): Boolean {
        // The when covers every SessionStatus, so adding a status will not compile until it is
        // handled here.
        return when (statusOf(prog)) {
            SessionStatus.PRIOR -> true
            SessionStatus.IN_PROGRESS -> true
            SessionStatus.FINISHED -> false
        }
    }

    override fun buildFilters(filters: List<ContentFilter>): List<ContentFilter> {
        // Filters pass through unchanged to the base class.
        return filters
    }

    override fun createPreviousPageSource(): Observable<PageResponse<ProgramItem>> {
        val previousCursor = getPreviousCursor()
        // Backward paging needs a cursor; without one the stream fails at once and the repository
        // is not called.
        if (previousCursor == null) {
            return Observable.error(
                IllegalStateException("Previous cursor is null, it should be non-null at this point!")
            )
        }
        val sessionPager = when (contentContext) {
            is ContentContext.Community -> {
                val cursor = PageCursor.Before(
                    beforeCursor = previousCursor,
                    limit = 10
                )
                // Both contexts reuse the AfterCursor repository calls, passing them a Before
                // cursor.
                sessionListRepository.getFeedStreamAfterCursor(buildRequestParams(), cursor)
            }
            is ContentContext.Event -> {
                val cursor = PageCursor.Before(
                    beforeCursor = previousCursor,
                    limit = 10
                )
                sessionListRepository.getFeedPageAfterCursor(buildRequestParams(), cursor, contentContext.eventId)
            }
        }

        return sessionPager
            .asObservable()
            .toPageResponses()
    }

    fun requestRecommendationsExcluding(sessionId: String, allProgram: List<Program>) {
        val context = initData.contentContext
        // Every program except the tapped one is reported: for "b" among a, b and c, the list is
        // [a, c].
        val recommendations = allProgram
            .filter { it.id != sessionId }
            .map { it.id }
        programListAnalyticsUseCase.track(context, sessionId, recommendations)
    }

    /**
     * Sets the event id and filter communicator, posts the initial state and subscribes to
     * bookmark updates before refresh starts the first load.
     */
    override fun onInitialize() {
        super.onInitialize()
        eventId = contentContext.toEventIdOrNull()
        setFilterCommunicator(injectedFilterCommunicator)
        postState(createViewState())
        bookmarkSubscription?.dispose()
        bookmarkSubscription = null
        addDisposable(
            sessionBookmarkCommunicator.observeSessionBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarked)
        )
        refresh(fromPullToRefresh = false)
    }

    override fun publishFilters(eventId: String?, filters: List<ContentFilter>) = Unit

    override fun publishQuery(eventId: String?, query: String) {
    }

    fun showAdOpened(adId: String) {
        // Nothing is tracked or emitted when no banner content exists for this context.
        val ad = bannerController.createBannerContent(contentContext)
        if (ad != null) {
            bannerAdsAnalyticsUseCase.trackAdOpened(contentContext, adId)
            stateSubject.setValue(ProgramListEvent.AdOpenEvent(ad))
        }
    }

    fun onAdImpression(adId: String) {
        // The impression is tracked only when markAdShown returns true.
        val addedToAnalytics = bannerController.markAdShown(adId)
        if (addedToAnalytics) {
            bannerAdsAnalyticsUseCase.trackAdShown(contentContext, adId)
        }
    }

    fun clearBannerCache() {
        bannerGeneratorCache.clear()
    }

    override fun onPageResponse(
        initialPage: Boolean,
        previousResponseForThisPage: PageResponse<ProgramItem>,
        currentResponseForThisPage: PageResponse<ProgramItem>,
        ignoreCurrentState: Boolean
    ) {
        // Keep the selected position across the page update.
        val currentPosition = filterCommunicator.pageIndex.value ?: 0
        // The page index read before super is written back after it, defaulting to 0 when unset.
        super.onPageResponse(
            initialPage,
            previousResponseForThisPage,
            currentResponseForThisPage,
            ignoreCurrentState
        )
        filterCommunicator.pageIndex.accept(currentPosition)
    }

    override fun mergeItems(current: List<ProgramItem>, new: List<ProgramItem>): List<ProgramItem> {
        val mergedItems = ArrayList<ProgramItem>()
        // Only Program rows survive, so old headers, placeholders, error rows and the featured
        // group are rebuilt each merge; distinctBy keeps the first copy, so existing rows win over
        // new ones with the same key.
        val groupedByAggregation = (current.asSequence() + new)
            .filterIsInstance<Program>()
            .distinctBy { it.key }
            .groupBy { headerFor(it.viewLevelAggregation) }
        // A lone group of unaggregated programs gets no header; a mixed list gives them the
        // fallback header.
        val showNullHeader = groupedByAggregation.size > 1
        for ((header, programs) in groupedByAggregation) {
            if (header != null) {
                mergedItems.add(HeaderItem(id = header.id, title = header.title))
            } else if (showNullHeader) {
                mergedItems.add(HeaderItem(id = LOCAL_OTHER_HEADER_ID, title = programSectionTitle))
            }
            mergedItems.addAll(programs)
        }
        // current [P1 day 1] plus new [P2 day 2, P3 unaggregated] gives [featured?, Header day 1,
        // P1, Header day 2, P2, Header other, P3].
        return listOfNotNull(
            cachedSection.takeUnless { hasQueryOrFilters() }
        ) + mergedItems
    }

    /**
     * Header id is the aggregation's raw form; date headers are formatted with the pattern from
     * timeFormatForAggregation.
     */
    private fun headerFor(agg: Aggregation2?): AggregationHeader? = when (agg) {
        is DateAggregation -> AggregationHeader(
            id = agg.rawForm,
            title = dateFormatter.formatDate(agg.date, timeFormatForAggregation())
        )

        is TextAggregation -> AggregationHeader(id = agg.rawForm, title = agg.text)
        NoAggregation, null -> null
    }

    private fun buildRequestParams(): SessionListParams {
        val filters = currentFilter
        // A null filter becomes an empty list; the single main aggregation is sent both raw and as
        // an object.
        return SessionListParams(
            viewId = sessionEventId,
            searchQuery = query,
            filters = filters ?: emptyList(),
            dateTime = currentTime(),
            day = eventDate,
            aggregations = listOf(aggregation.rawForm),
            mainAggregation = aggregation,
            timezone = resolveTimezone()
        )
    }

    /**
     * Headers of a date-aggregated list show only the time; other aggregations show a short date.
     */
    private fun timeFormatForAggregation(): DatePattern =
        if (aggregation is DateAggregation) DatePattern.TIME_ONLY else DatePattern.DATE_SHORT

    private fun currentTime(): ZonedDateTime = dateProvider.now()

    private fun resolveTimezone(): String? {
        // The device zone is used when the current event asks for it; otherwise the event's own
        // zone, or null with no current event.
        if (eventRepository.getCurrentEvent()?.isDeviceTimezone == true) {
            return ZoneId.systemDefault().id
        }
        return eventRepository.getCurrentEvent()?.timezone
    }

    private fun statusOf(program: Program) =
        timeStatusChecker.statusAt(program.beginsAt, program.endsAt)

    private fun hasQueryOrFilters(): Boolean {
        // A non-null query or a non-empty filter list hides the featured group in mergeItems.
        return query != null || !currentFilter.isNullOrEmpty()
    }

    private fun isEventToday(): Boolean {
        // Each value's date is taken in its own zone, with no conversion between eventDate's zone
        // and the clock's.
        return eventDate.toLocalDate() == currentTime().toLocalDate()
    }

    private fun Observable<SessionListResult>.toPageResponses(): Observable<PageResponse<ProgramItem>> =
        this.map { data ->
            if (cachedSection == null) {
                // The featured group is tried only while none is cached; with 3 featured sessions
                // and a totalCount of 25 it is built, while with 2 it stays null and the next
                // response tries again.
                val featuredPrograms = data.featuredSessions
                    .map(sessionDomainToUiDataConverter::toSession)
                    .nullIfEmptyCollection()
                // The horizontal group is only shown for more than two sessions out of a large enough list.
                cachedSection = featuredPrograms
                    ?.takeIf { it.size > 2 && data.page.pageInfo.totalCount > 10 }
                    ?.let { HorizontalProgramGroup(otherSessionsTitle, it) }
            }
            // Updated on every response, so isGrid follows the newest page.
            hasNextPage = data.hasNextPage
            when (data) {
                is SessionListResult.WithBanners -> {
                    bannerController.setBannerAdverts(data.bannerAdverts)
                }

                is SessionListResult.WithoutBanners -> {
                    // no banner adverts to update
                }
            }
            // Each row's subNavigation is set to this list's aggregation.
            data.page
                .toModel()
                .map { session ->
                    sessionDomainToUiDataConverter.toSession(session)
                        .copy(subNavigation = aggregation)
                }
        }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program!")
        val errorMessageText = uiResources.getErrorMessage(throwable)

        // copy keeps the items; the throwable goes along with the posted state.
        postState(state.copy(
            scrollToPosition = null,
            errorMessage = ErrorMessage(
                message = errorMessageText
            )),
            throwable
        )
    }

    /** Replaces the listed program matching the bookmark update with a copy carrying the new session context. */
    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        // A row matches only when both its id and its session filter equal the update's, and only
        // the first match is changed.
        val item = state.items.firstOrNull { item ->
            item is Program
                    && item.id == sessionBookmarkState.sessionId
                    && sessionBookmarkState.sessionFilter == item.sessionContext.toSessionFilter()
        } as? Program?
        if (item != null) {
            // The bookmark flag from the store is applied to the row's current session context.
            val bookmarkOverride = sessionContextEditor.applyBookmark(sessionBookmarkState.isBookmarked, item.sessionContext)
            updateProgram(item.copy(
                sessionContext = bookmarkOverride
            ))
        }
    }

    private fun updateProgram(item: Program) {
        // If the first item is the featured group, the program with the same id inside it is also
        // replaced, and the group is rebuilt.
        val interim = replaceProgram(state.items, item).toMutableList()
        val element = interim.firstOrNull() as? HorizontalProgramGroup
        val updated = element?.program
        if (updated != null) {
            val newProgram = updated.map { inner ->
                if (inner.id == item.id) item
                else inner
            }
            interim[0] = HorizontalProgramGroup(otherProgramSectionTitle, newProgram)
        }
        // The scroll target and error are cleared so they do not fire again with this update.
        postState(state.copy(items = interim, scrollToPosition = null, errorMessage = null))
    }

    fun bookmarkProgram(program: Program) {
        // The toggle is subscribed on the io scheduler from analytics; a failure posts an error
        // state instead of changing the row.
        val bookmarkObservable = bookmarkProgramUseCase.toggleBookmarkProgramWithConflictStatus(program)
            .subscribeOn(analytics.io())
        addDisposable(
            bookmarkObservable.subscribeBy(
                onError = ::onProgramBookmarkError,
                onNext = { result ->
                    updateProgram(result.program)
                    val sessionContext = result.program.sessionContext
                    if (sessionContext is SessionContext.Event) {
                        // Only event sessions can open the conflict sheet, and only when the
                        // result asks for it.
                        showTimeConflictDialog(result.showUserAgendaConflicts, result.program.id, sessionContext.eventId)
                    }
                }
            )
        )
    }

    /** Emits the event that opens the session time conflict bottom sheet. */
    private fun showTimeConflictDialog(showUserAgendaConflicts: Boolean, sessionId: String, eventId: String) {
        if (showUserAgendaConflicts) {
            // viewModelScope dispatches on the main thread, so the event is set there.
            viewModelScope.launch {
                stateSubject.setValue(
                    ProgramListEvent.OpenSessionConflictBottomSheet(eventId = eventId, sessionId = sessionId)
                )
            }
        }
    }

    private fun publishTopbarIcon() {
        // The icon state is stored under the aggregation's raw form and resolved from the items
        // currently shown.
        programTopbarIconSharedState.updateState(aggregation.rawForm, favoriteIconAsBookmarkUseCase.resolve(state.items))
    }
}
