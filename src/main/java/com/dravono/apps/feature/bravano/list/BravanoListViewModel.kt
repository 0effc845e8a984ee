/*
 * Pages a list of exhibitors for an event or community from the repository and keeps the screen
 * state in step with filters, banner adverts, bookmark changes and an optional block of
 * recommendations. initialize must run before any page loads, because it sets the context, viewId
 * and filter communicator that the page source, analytics and navigation read. Each page response
 * also stores the layout, filters and banners as a side effect. mergeItems and updateListFromState
 * rebuild the list through buildItemList, which puts the recommendation block at the top when it
 * applies. User actions produce one-shot navigation events through stateSubject or state overrides
 * through the base class.
 */
package com.dravono.apps.feature.bravano.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.LoginRequiredException
import analytics.CommunityExhibitorsViewEvent
import analytics.EventExhibitorsViewEvent
import ads.banner.BannerAdvertTracker as BannerAdsAnalyticsUseCase
import ads.banner.BannerAdvertManager as BannerGenerator
import com.dravono.apps.core.data.AnalyticsContextUseCase as AnalyticsUseCase
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import app.exhibitor.ExhibitorBookmarkState
import com.dravono.apps.core.data.model.exhibitor.ExhibitorListParams
import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.bravano.ExhibitorSimpleInfoGenerator
import com.dravono.apps.feature.bravano.details.ExhibitorListItem as ExhibitorSimpleInfo
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import content.toFilterContext
import app.model.trackView
import exhibitor.ui.BookmarkStateChecker as ExhibitorBookmarkMatcher
import exhibitor.ui.BookmarkContextUpdater as ExhibitorContextEditor
import filter.ContentFilter as FilterGroup
import filters.EventFilter as FilterSection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import layout.LayoutType
import livedata.SingleLiveEvent
import app.intents.ContentTab
import app.eventfilter.SearchStateHolder as FilterCommunicator
import paging.FilterablePagingViewModel
import timber.log.Timber
import com.dravono.apps.feature.bravano.list.AdvertPagingViewState as BravanoListState
import com.dravono.apps.feature.bravano.list.ExhibitorListBuilder as ExhibitorListCreator
import com.dravono.apps.feature.bravano.list.ExhibitorListMapper as ExhibitorItemGenerator
import com.dravono.apps.feature.bravano.list.ExhibitorContentMapper as ExhibitorSummaryToExhibitorContentConverter
import com.dravono.apps.feature.bravano.list.BravanoAnalytics as ExhibitorListAnalyticsUseCase

/**
 * Its state type is BravanoListState, with ExhibitorListItem rows and ContentFilter groups as
 * filters. The constructor arguments are aliased on import, so the type names here differ from the
 * declared classes.
 */
internal class BravanoListViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorContextEditor: ExhibitorContextEditor,
    private val exhibitorListAnalyticsUseCase: ExhibitorListAnalyticsUseCase,
    private val bannerGenerator: BannerGenerator,
    private val bannerAdsAnalyticsUseCase: BannerAdsAnalyticsUseCase,
    private val listCreator: ExhibitorListCreator,
    private val exhibitorSimpleInfoGenerator: ExhibitorSimpleInfoGenerator,
    private val exhibitorItemGenerator: ExhibitorItemGenerator,
    private val exhibitorSummaryToExhibitorContentConverter: ExhibitorSummaryToExhibitorContentConverter,
    private val analyticsUseCase: AnalyticsUseCase,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : FilterablePagingViewModel<BravanoListState<ExhibitorListItem>, ExhibitorListItem, List<FilterGroup>>(baseDependencies) {

    /**
     * Set only by initialize; reading it earlier, as createPageSource and the analytics calls do,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewId: String

    /**
     * Carries navigation events such as the carousel, bookmarks screen and opened advert; the view
     * reads them through stateObservable as plain LiveData.
     */
    private val stateSubject: SingleLiveEvent<BravanoListEvent> = SingleLiveEvent()
    val stateObservable: LiveData<BravanoListEvent> = stateSubject

    /**
     * Filters from the latest page response; null until one arrives, which makes publishSummaries
     * do nothing.
     */
    private var exhibitorSummaries: List<FilterSection>? = null
    private var cursor: String? = null
    /**
     * Written from each page response's layout and read through isGridLayout.
     */
    private var gridLayout: Boolean = false

    /**
     * Null until initialize; the public tap handlers guard with context?.let, while the other
     * paths go through requireContext and throw.
     */
    private var context: ContentContext? = null
    /**
     * Holds at most 10 entries after a successful fetch and stays empty for community contexts or
     * when the fetch fails.
     */
    private var recommendations: List<Exhibitor.ExhibitorWithEventEntry> = persistentListOf()

    /**
     * Each filter value id is tracked only the first time it is chosen during this view model's
     * life; a list is used, so each lookup is linear.
     */
    private val seenFilterIds = mutableListOf<String>()

    /**
     * Calling it again tracks another view and fetches recommendations again, since nothing here
     * checks for a previous call.
     */
    fun initialize(listContext: ContentContext, viewId: String, communicator: FilterCommunicator) {
        setFilterContext(listContext.toFilterContext())
        this.viewId = viewId
        setFilterCommunicator(communicator)
        this.context = listContext
        eventViewAnalyticsUseCase.trackView(viewId, listContext)
        loadRecommendationsFor(listContext)
    }

    /**
     * Only event contexts load recommendations; for a community, recommendations stays empty, so
     * buildItemList never adds the block.
     */
    private fun loadRecommendationsFor(context: ContentContext) {
        when (context) {
            is ContentContext.Event -> fetchExhibitorRecommendations(viewId, context.eventId)
            is ContentContext.Community -> Unit
        }
    }

    /**
     * Throws IllegalArgumentException when initialize has not set context.
     */
    private val requireContext: ContentContext
        get() = requireNotNull(context)

    private fun hasCurrentItems(): Boolean = !selectedFilters.isNullOrEmpty()

    /**
     * A non-null query counts as active even when it is an empty string.
     */
    private fun hasActiveFilters(): Boolean = query != null || hasCurrentItems()

    /**
     * Each start resets the items to an empty list with the current banner. Bookmark updates are
     * delivered on the main scheduler because applyBookmarkState reads and writes the action
     * state.
     */
    override fun onStart() {
        super.onStart()
        setActionState(createViewState())
        val bookmarkUpdates = exhibitorBookmarkCommunicator.observeEntity()
            .observeOn(schedulers().main())
        addDisposable(bookmarkUpdates.subscribeBy(onNext = { applyBookmarkState(it) }))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching bravano next page")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Only the loading placeholders are removed, so pages already loaded stay visible next to
        // the error.
        val updatedItems = getActionState().items.filterNot { it is LoadingItem }
        val error = ErrorMessage(message = errorMessage)
        // Passes false in the slot where onLoadStarting passes the first-page flag.
        setActionState(BravanoListState(updatedItems, bannerGenerator.getCurrentBanner(), false, error))
    }

    /**
     * The request sends the context id, view id, page cursor, query and selected filters, with an
     * empty list in place of null filters. The loading flag is set on subscribe and cleared in
     * doFinally, so disposal clears it as well. doOnNext stores layout, filters, cursor and
     * banners before map, so they are current when the items are merged.
     */
    override fun createPageSource(): Observable<PageResponse<ExhibitorListItem>> {
        return exhibitorRepository.observeBravano(
            contextId,
            ExhibitorListParams(viewId, pageCursor, query, selectedFilters ?: emptyList())
        ).doOnSubscribe { filterCommunicator.isLoading.accept(true) }
            .doFinally { stopLoading() }
            .doOnNext { data ->
                gridLayout = data.layout == LayoutType.GRID
                exhibitorSummaries = data.filters
                cursor = data.cursor
                bannerGenerator.setBannerAdverts(data.bannerAds)
            }
            .doAfterTerminate { publishSummaries() }
            .map { data ->
                data.bravano.toModel().map(exhibitorSummaryToExhibitorContentConverter::mapToContent)
            }
    }

    private fun publishSummaries() {
        exhibitorSummaries?.let { summaries ->
            filterCommunicator.eventFilters.accept(summaries)
        }
    }

    override fun buildFilters(filters: List<FilterGroup>): List<FilterGroup> = filters

    /**
     * Joins both pages, keeps only exhibitor rows (dropping placeholders and any earlier
     * recommendation block), then keeps the first row per exhibitor id. Example: current [A, B,
     * Loading] and new [B', C] give [A, B, C], with B keeping its older data and position.
     * buildItemList then adds recommendations again if they apply.
     */
    override fun mergeItems(current: List<ExhibitorListItem>, new: List<ExhibitorListItem>): List<ExhibitorListItem> =
        buildItemList(
            (current.asSequence() + new)
                .filterIsInstance<ExhibitorContent>()
                .distinctBy { it.exhibitor.id }
        )

    /**
     * Screen view tracking and banner loading happen only here and only for the first page; the
     * state picks up a banner only when one is already available.
     */
    override fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {
        if (firstPage) {
            trackScreenView()
            bannerGenerator.loadBanner(viewId, fromPullToRefresh)
            bannerGenerator.getCurrentBanner()?.let { ads ->
                setActionState(getActionState().copy(bannerAds = ads))
            }
        }
    }

    /**
     * Example: rows [A, B] on a later page become [A, B, Loading], and an empty first page gets
     * seven placeholders. Placeholders are not added again while the last row is already one, so
     * repeated starts do not stack them.
     */
    override fun onLoadStarting() {
        super.onLoadStarting()
        val actions = getActionState().items.toMutableList()
        if (actions.lastOrNull() !is LoadingItem) {
            // Placeholder rows: a full block for the first page, a single row for further pages
            actions.addAll(repeatItem(LoadingItem, if (isFirstPage) 7 else 1))
        }
        val firstPage = isFirstPage
        setActionState(BravanoListState(actions, bannerGenerator.getCurrentBanner(), firstPage))
    }

    override fun onItemsLoaded(items: List<ExhibitorListItem>) {
        // The banner is read again from bannerGenerator so adverts set by the latest response are
        // included.
        setActionState(BravanoListState(items, bannerGenerator.getCurrentBanner()))
    }

    /**
     * eventId is not used. Example: choosing values X and Y, then X and Z, tracks X, Y and Z once
     * each.
     */
    override fun publishFilters(eventId: String?, filters: List<FilterGroup>) {
        filters.forEach { filter ->
            filter.valueIds.forEach { menuItemId ->
                if (menuItemId !in seenFilterIds) {
                    seenFilterIds.add(menuItemId)
                    exhibitorListAnalyticsUseCase.trackFilter(requireContext, viewId, menuItemId)
                }
            }
        }
    }

    /**
     * Unlike filters, every query is tracked, including repeats.
     */
    override fun publishQuery(eventId: String?, query: String) =
        exhibitorListAnalyticsUseCase.trackSearch(requireContext, viewId, query)

    override fun createViewState(): BravanoListState<ExhibitorListItem> = BravanoListState(
        emptyList(),
        bannerGenerator.getCurrentBanner(),
    )

    /**
     * Reflects only the most recent page response and is false until one arrives.
     */
    val isGridLayout: Boolean
        get() = gridLayout

    private fun stopLoading() {
        filterCommunicator.isLoading.accept(false)
    }

    private fun showLoginRequired() {
        // Keeps the current state unchanged and passes LoginRequiredException so the base class
        // can react to it.
        overrideActionState(getActionState(), LoginRequiredException())
    }

    private fun showError(throwable: Throwable) {
        val errorMessage = uiResources.getErrorMessage(throwable)
        overrideActionState(getActionState().copy(errorMessage = ErrorMessage(message = errorMessage)), throwable)
    }

    /**
     * Updates only exhibitor rows, not the recommendation block, and sets the bookmark flag inside
     * each exhibitor's context. Each replacement reads the state again, so several matching rows
     * are all kept.
     */
    private fun applyBookmarkState(bookmarkState: ExhibitorBookmarkState) {
        getActionState().items
            .filterIsInstance<ExhibitorContent>()
            .filter { ExhibitorBookmarkMatcher.matchesBookmark(it.exhibitor, bookmarkState) }
            .forEach {
                replaceExhibitorContent(
                    it.withExhibitor(
                        it.exhibitor.copy(
                            context = exhibitorContextEditor.withBookmark(bookmarkState.isBookmarked, it.exhibitor.context)
                        )
                    )
                )
            }
    }

    /**
     * Replaces every row whose exhibitor id matches and keeps order and all other rows; with no
     * match the state is set again with the same rows.
     */
    private fun replaceExhibitorContent(exhibitorContent: ExhibitorContent) {
        val actionState = getActionState()
        val updatedItems = actionState.items.map { item ->
            if (item is ExhibitorContent && item.exhibitor.id == exhibitorContent.exhibitor.id) {
                return@map exhibitorContent
            }
            item
        }
        setActionState(actionState.copy(items = updatedItems))
    }

    private fun selectExhibitor(exhibitorId: String, exhibitorSimpleInfos: List<ExhibitorSimpleInfo>) {
        // An id that is not found gives -1, which is raised to 0, so the carousel opens at its
        // first entry.
        val index = exhibitorSimpleInfos.indexOfFirst { it.id == exhibitorId }.coerceAtLeast(0)
        stateSubject.value = BravanoListEvent.OpenExhibitorCarousel(exhibitorSimpleInfos, index)
    }

    private fun trackScreenView() {
        viewModelScope.launch {
            // The two lambdas build a community or an event view event from an id;
            // analyticsUseCase picks one from the context.
            analyticsUseCase.trackViewBaseOnContext(
                requireContext,
                { id -> CommunityExhibitorsViewEvent(id, viewId) },
                { id -> EventExhibitorsViewEvent(id, viewId) },
            )
        }
    }

    private fun fetchExhibitorRecommendations(viewId: String, eventId: String) {
        viewModelScope.launch {
            // Failures are caught and dropped, leaving any earlier recommendations in place and
            // the list unchanged.
            runCatching { exhibitorRepository.getViewItems(viewId, eventId) }
                .onSuccess { bravano ->
                    recommendations = bravano.take(10)
                    updateListFromState()
                }
        }
    }

    fun onExhibitorSelected(exhibitorId: String) {
        // Taps before initialize, or while the list holds no bravano, are ignored.
        context?.let { ctx ->
            val bravano = getActionState().items.filterIsInstance<ExhibitorContent>()
            if (bravano.isNotEmpty()) {
                // The carousel lists the exhibitor rows in their current order, and the tapped id
                // chooses the start index.
                selectExhibitor(exhibitorId, exhibitorSimpleInfoGenerator.fromExhibitorContents(bravano, ctx))
            }
        }
    }

    fun onRecommendedSelected(exhibitorId: String) {
        context?.let { ctx ->
            if (recommendations.isNotEmpty()) {
                // Uses all stored recommendations, up to 10, even when the block is hidden because
                // of filters or too few entries.
                selectExhibitor(exhibitorId, exhibitorSimpleInfoGenerator.fromRecommendations(recommendations, ctx))
            }
        }
    }

    fun onBookmarksClicked() {
        if (isAuthenticated) {
            // Opens the bookmarks screen on the bookmarked exhibitors tab for the current context.
            stateSubject.value = BravanoListEvent.OpenMyBookmarksScreen(requireContext, ContentTab.BOOKMARKED_BRAVANO)
        } else {
            showLoginRequired()
        }
    }

    fun onAdViewed(bannerAdId: String) {
        // Tracked only when markAdShown returns true, so repeat views that it rejects are not
        // counted.
        if (bannerGenerator.markAdShown(bannerAdId)) {
            bannerAdsAnalyticsUseCase.trackAdShown(requireContext, bannerAdId)
        }
    }

    fun onAdClicked(bannerAdId: String) {
        requireContext.let { ctx ->
            bannerGenerator.createBannerContent(ctx)?.let { ad ->
                bannerAdsAnalyticsUseCase.trackAdOpened(ctx, bannerAdId)
                stateSubject.value = BravanoListEvent.AdOpenEvent(ad)
            }
        }
    }

    fun toggleBookmarkState(exhibitorContent: ExhibitorContent) {
        viewModelScope.launch {
            // Each emission replaces the row with the returned exhibitor, and errors become an
            // error message in the state through showError.
            bookmarkExhibitorUseCase.toggleExhibitorBookmarkFlow(exhibitorContent.exhibitor)
                .catch { showError(it) }
                .collect { replaceExhibitorContent(exhibitorContent.withExhibitor(it)) }
        }
    }

    private fun updateListFromState() {
        val items = getActionState().items
        // Nothing is done before the first bravano arrive, because the next merge adds
        // recommendations anyway. An existing recommendation block is also never rebuilt here.
        if (items.none { it is ExhibitorContent } || items.any { it is RecommendedBravano }) {
            return
        }

        val exhibitorContents = items
            .filterIsInstance<ExhibitorContent>()
            .distinctBy { it.exhibitor.id }

        // Rebuilding from exhibitor rows alone also drops any loading placeholders at the end of
        // the list.
        val listItems = buildItemList(exhibitorContents.asSequence())
        setActionState(getActionState().copy(items = listItems))
    }

    private fun buildItemList(bravano: Sequence<ExhibitorContent>): List<ExhibitorListItem> {
        // Recommendations are only shown without search or filters and with at least 4 entries
        val recommendedBravano = if (hasActiveFilters() || recommendations.size < 4) null else recommendations

        return buildList<ExhibitorListItem> {
            if (recommendedBravano != null) {
                add(RecommendedBravano(exhibitorItemGenerator.toUiModels(recommendedBravano).toImmutableList()))
            }
            // The query is passed to listCreator along with the rows, and its output follows any
            // recommendation block.
            addAll(listCreator.buildListItems(bravano, query))
        }
    }

    companion object
}
