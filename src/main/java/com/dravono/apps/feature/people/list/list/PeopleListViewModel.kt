/*
 * Loads a paged list of people for a community or event view and keeps it in list state alongside
 * a banner advert, live person status changes and the user's own visibility setting.
 * createPageSource fetches one page from the repository using the next cursor, the current query,
 * filters and sort option. Its map step records grid mode, adverts, the latest PeopleListData and
 * its filters, and later steps read that data when sorting, showing visibility and tracking
 * recommended people. Pages are merged with placeholders removed and duplicates dropped. One-off
 * navigation and advert actions go out through events, while list state goes through postState.
 * onInitialize must run first, because it sets the event id and filter communicator before the
 * first refresh.
 */
package com.dravono.apps.feature.people.list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ads.banner.BannerAdvertManager
import ads.banner.BannerAdvertTracker
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AnalyticsContextUseCase
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonStatusChange as PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.data.model.eventIdOf
import com.dravono.apps.feature.people.list.PeopleListData
import com.dravono.apps.feature.people.list.PeopleListMapper
import com.dravono.apps.feature.people.list.PeopleViewTracker
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import app.product.recommendation.ProductDisplayMode
import event.PagedResult
import event.PaginationData as PeopleSortType
import app.eventfilter.AbstractFilterViewModel
import app.eventfilter.SearchStateHolder
import filter.ContentFilter
import filters.EventFilter as EventFilter2
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.livedata.ConfigurableLiveData
import app.model.Person as Person2
import app.model.PersonStatusMapper as PersonStatusInfoMapper
import app.model.hasId
import app.model.toEventIdOrNull
import app.model.trackView
import app.model.withStatus
import app.people.ListItem
import app.people.PeopleType
import app.people.PersonItem
import app.people.PlaceholderItem
import analytics.screens.CommunityPeopleScreen
import analytics.screens.EventPeopleScreen
import people.list.sort.PeopleSort
import exceptions.ReasonedException
import timber.log.Timber
import tracking.EventTracker

/**
 * The base class is parameterised with ListItem rows, PeopleListViewState as the posted state and
 * a list of ContentFilter as the filter type, which buildFilters passes through unchanged.
 */
class PeopleListViewModel(
    baseDependencies: BaseDependencies,
    private val initData: PeopleListInitData,
    private val injectedFilterCommunicator: SearchStateHolder,
    private val stringResourceProvider: ResourceProvider,
    private val peopleAnalytics: EventTracker,
    private val peopleViewAnalyticsUseCase: PeopleViewTracker,
    private val peopleListGenerator: PeopleListMapper,
    private val personRepository: EventPersonProfileRepository,
    private val peopleListSorter: PeopleListAssembler,
    private val bannerGenerator: BannerAdvertManager,
    private val bannerAdsAnalyticsUseCase: BannerAdvertTracker,
    private val personStatusChangeCommunicator: PersonStatusSource,
    private val analyticsUseCase: AnalyticsContextUseCase,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : AbstractFilterViewModel<ListItem, PeopleListViewState, List<ContentFilter>>(baseDependencies) {
    /**
     * Set from the view mode of each emitted page and exposed read-only through isGridMode.
     */
    private var gridMode = false
    /**
     * Stays null until a page is mapped; afterwards it holds the filters of the most recent page,
     * which are pushed to the filter communicator once the page stream terminates.
     */
    private var lastFilters: List<EventFilter2>? = null
    private val viewId = initData.viewId
    private val contentContext = initData.contentContext

    /**
     * Read only when a page source is built, so changing it affects the next request and not a
     * load already running.
     */
    var sortOption: PeopleSort = PeopleSort.DEFAULT

    /**
     * Carries single actions such as navigation, advert clicks and retry requests, kept apart from
     * the list state.
     */
    private val actionRelay = ConfigurableLiveData<OnlinePeopleEvent>()
    val events: LiveData<OnlinePeopleEvent> = actionRelay

    /**
     * Filter value ids already sent to analytics, so each id is tracked at most once for the life
     * of this view model.
     */
    private val requestedFilterIds = mutableListOf<String>()

    /**
     * Starts as an empty page with no cursors, no next or previous page and a total count of zero,
     * with null sections and visibility false, until the first page replaces it.
     */
    var viewState: PeopleListData = PeopleListData(
        PagedResult(emptyList(), PeopleSortType(cursor = null, previousCursor = null, hasNextPage = false, hasPreviousPage = false, totalCount = 0)),
        null,
        null,
        null,
        null,
        false,
        sortOption,
    )

    /**
     * Copies only the id, first and last name and photo URL into the core Person sent with the
     * connection request event.
     */
    private fun Person2.toPerson(): Person =
        Person(
            personId = id,
            firstName = data.firstName,
            lastName = data.lastName,
            photoUrl = data.photoUrl,
        )

    override fun createPageSource(): Observable<PageResponse<ListItem>> {
        // The cursor is read when the source is built, not when it is subscribed to.
        val cursor = getNextCursor()
        // The loading flag is set on subscribe and cleared by doOnTerminate, which in RxJava runs
        // on completion or error but not on disposal.
        return personRepository
            .observeContentView(
                contentContext = contentContext,
                viewId = viewId,
                after = cursor,
                search = query,
                filters = currentFilter ?: emptyList(),
                includeSelf = true,
                sort = PeopleSort.toPeopleListType(sortOption),
            )
            .asObservable()
            .doOnSubscribe { filterCommunicator.isLoading.accept(true) }
            .doOnTerminate { filterCommunicator.isLoading.accept(false) }
            .map { data ->
                gridMode = data.viewMode == ProductDisplayMode.GRID
                // Each emission replaces the advert set held by the banner manager before the list
                // data is built.
                bannerGenerator.setBannerAdverts(data.advertisements)
                // Overwrites viewState on every emission, so later reads of isVisible,
                // recommendedPeople and onlinePeople see the latest page.
                viewState = peopleListGenerator.toPeopleListData(data)
                lastFilters = viewState.filters
                // Only the people page goes downstream; the recommended and online sections reach
                // the list through sortAndFilter during mergeItems.
                viewState.people.toModel()
            }.doAfterTerminate {
                // Runs after termination has reached downstream. If nothing was emitted, the
                // filters from an earlier page, or none at all, are published.
                lastFilters?.let { filterCommunicator.eventFilters.accept(it) }
            }
    }

    /**
     * The only field filled is the banner manager's current ad; every other field takes its
     * default.
     */
    override fun createViewState() = PeopleListViewState(ad = bannerGenerator.getCurrentBanner())

    override fun onFetchEmpty(
        firstPage: Boolean,
        fromPullToRefresh: Boolean,
    ) {
        // Screen tracking and banner loading happen only for an empty first page, and later empty
        // pages do nothing here.
        if (firstPage) {
            trackScreenView()
            bannerGenerator.loadBanner(viewId, fromPullToRefresh)
            // State is posted only if the banner manager has an ad right after loadBanner;
            // otherwise the state is left as it is.
            bannerGenerator.getCurrentBanner()?.let { ad ->
                postState(
                    state.copy(
                        ad = ad,
                    ),
                )
            }
        }
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        var currentItems = state.items
        // Skipping this when the last row is already a placeholder keeps repeated load starts from
        // stacking placeholders. For example, 20 items with a next page expected become 27, and
        // with no next page they become 21.
        if (currentItems.lastOrNull() !is PlaceholderItem) {
            currentItems = currentItems + repeatItem(PlaceholderItem, if (hasNextPageFlag) 7 else 1)
        }

        // The state is rebuilt rather than copied, so any previous message is cleared and
        // isRefreshing follows hasNextPageFlag.
        postState(
            PeopleListViewState(
                items = currentItems,
                isRefreshing = hasNextPageFlag,
                ad = bannerGenerator.getCurrentBanner(),
                isVisible = viewState.isVisible,
                message = null,
            ),
        )
    }

    /**
     * Replaces the items wholesale and clears the message and refreshing flag, taking visibility
     * from the latest viewState.
     */
    override fun onItemsLoaded(items: List<ListItem>) {
        postState(
            PeopleListViewState(
                items = items,
                isRefreshing = false,
                ad = bannerGenerator.getCurrentBanner(),
                isVisible = viewState.isVisible,
                message = null,
            ),
        )
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching attendees next page")
        // The error text goes into the message field, and placeholders are removed so only rows
        // that actually loaded remain.
        val bannerAdError = uiResources.getErrorMessage(throwable)
        val currentItems = state.items.filterNot { it is PlaceholderItem }
        postState(
            PeopleListViewState(
                items = currentItems,
                isRefreshing = false,
                message = bannerAdError,
                ad = bannerGenerator.getCurrentBanner(),
                isVisible = viewState.isVisible,
            ),
        )
    }

    fun onBannerClick(adId: String) {
        // The advert content comes from the banner manager for this context, and adId is used only
        // for tracking. When no content is returned, nothing is tracked or emitted.
        val ad = bannerGenerator.createBannerContent(contentContext)
        if (ad != null) {
            bannerAdsAnalyticsUseCase.trackAdOpened(contentContext, adId)
            actionRelay.setValue(
                OnlinePeopleEvent.AdClickEvent(
                    bannerEvent = ad,
                ),
            )
        }
    }

    fun onBannerClose(adId: String) {
        // Shown tracking fires only when markAdShown returns true.
        val isShownPreviously = bannerGenerator.markAdShown(adId)
        if (isShownPreviously) {
            bannerAdsAnalyticsUseCase.trackAdShown(contentContext, adId)
        }
    }

    fun onPersonClicked(person: Person2) {
        // People without a user id cannot be opened and are ignored.
        val personId = person.userId ?: return
        actionRelay.setValue(
            OnlinePeopleEvent.OpenConnectionRequestScreen(
                name = person.data.fullName,
                userId = personId,
                personContext = person.context,
                person = person.toPerson(),
            ),
        )
    }

    /**
     * Emits a message screen event with the user id and the event id from the person's context,
     * and changes no status here. People without a user id are ignored.
     */
    fun onPersonStatusChangeRequested(person: Person2) {
        val userId = person.userId ?: return

        actionRelay.setValue(
            OnlinePeopleEvent.OpenMessageScreen(
                userId = userId,
                eventId = person.context.eventIdOf(),
            ),
        )
    }

    override fun onInitialize() {
        // eventId and the filter communicator are set before refresh, because createPageSource and
        // tracking depend on them. The status subscription is launched in viewModelScope, so it
        // ends when the scope is cancelled.
        super.onInitialize()
        eventId = contentContext.toEventIdOrNull()
        setFilterCommunicator(injectedFilterCommunicator)
        postState(createViewState())
        logEventView()
        personStatusChangeCommunicator.personStatusChanges()
            .onEach(::onPersonStatusChanged)
            .launchIn(viewModelScope)
        refresh(fromPullToRefresh = false)
    }

    fun onRetry() {
        // When the state is allowed, a retry event goes out; otherwise the current state is
        // re-posted with a ReasonedException.
        if (isStateAllowed()) {
            actionRelay.setValue(OnlinePeopleEvent.RetryRequested)
        } else {
            refreshState()
        }
    }

    fun trackRecommendedPersonClick(
        personId: String,
        type: PeopleType,
    ) {
        // Only recommended people are tracked. The other ids are every recommended person in the
        // latest viewState, possibly empty, and the call returns silently when there is no event
        // id, for example in a community context.
        if (type == PeopleType.RECOMMENDED) {
            val personIds =
                viewState.recommendedPeople
                    ?.people
                    ?.map { it.id }
                    .orEmpty()
            peopleAnalytics.trackRecommendedPersonShow(eventId ?: return, personId = personId, otherPersonIds = personIds)
        }
    }

    val isGridMode: Boolean
        get() = gridMode

    private fun refreshState() {
        // The current state is re-posted unchanged together with a ReasonedException.
        postState(state, ReasonedException())
    }

    private fun showVisibilityError(throwable: Throwable) {
        Timber.e(throwable, "Error updating visibility!")
        // The snackbar message is cleared, and the failure is shown through errorMessage instead.
        val message = uiResources.getErrorMessage(throwable)
        postState(
            (state as PeopleListViewState).copy(
                message = null,
                errorMessage = ErrorMessage(message = message),
            ),
        )
    }

    private fun showVisibilitySuccess(isVisible: Boolean) {
        Timber.d("Success updating visibility to $isVisible!")
        // isVisible is the Boolean returned by the repository call, not necessarily the requested
        // value, and it picks between the shown and hidden confirmation strings.
        val messageResourceId =
            if (isVisible) ResourceIds.visibilityShownMessage else ResourceIds.visibilityHiddenMessage
        val message = stringResourceProvider.getString(messageResourceId)
        postState(
            (state as PeopleListViewState).copy(
                isVisible = isVisible,
                message = message,
            ),
        )
    }

    private fun onPersonStatusChanged(change: PersonIdentifierWithStatusChange) {
        // Event person ids and user ids are both matched through hasId against each listed person.
        val personId =
            when (val identifier = change.identifier) {
                is PersonIdentifier.EventPerson -> identifier.eventPersonId
                is PersonIdentifier.User -> identifier.userId
            }
        val status = PersonStatusInfoMapper.toPersonStatusInfo(change.status)
        // Every PersonItem whose person matches is rebuilt with the new status; all other rows are
        // kept as they are.
        val updatedItems = state.items.map { item ->
            when (item) {
                is PersonItem -> {
                    if (item.personDetailsWithPeopleViewFeaturedCard.person.hasId(personId)) {
                        PersonItem(
                            item.personDetailsWithPeopleViewFeaturedCard.copy(
                                person = item.personDetailsWithPeopleViewFeaturedCard.person.withStatus(status),
                            ),
                        )
                    } else {
                        item
                    }
                }

                else -> item
            }
        }
        postState(
            (state as PeopleListViewState).copy(
                items = updatedItems,
                message = null,
            ),
        )
    }

    private fun canSkipSort(): Boolean {
        // True whenever a query is non-null, even an empty one, or at least one filter is set.
        return query != null || !currentFilter.isNullOrEmpty()
    }

    private fun sortAndFilter(items: List<ListItem>): List<ListItem> {
        if (canSkipSort()) {
            // Items keep their incoming order while a query or filters are applied
            return items
        }

        // Without a query or filters, the assembler combines the merged people with the
        // recommended and online sections from the latest page.
        return peopleListSorter.assemble(
            items = items,
            recommendedPeople = viewState.recommendedPeople,
            onlinePeople = viewState.onlinePeople,
        )
    }

    private fun logEventView() {
        eventViewAnalyticsUseCase.trackView(viewId, contentContext)
    }

    private fun trackScreenView() {
        // Launched in viewModelScope, so the tracking call is dropped if the scope is cancelled
        // first.
        viewModelScope.launch {
            analyticsUseCase.trackViewBaseOnContext(
                contentContext = contentContext,
                communityContextScreenProvider = { CommunityPeopleScreen(it, viewId) },
                eventContextScreenProvider = { EventPeopleScreen(it, viewId) },
            )
        }
    }

    override fun publishFilters(
        eventId: String?,
        filters: List<ContentFilter>,
    ) {
        // Filter value ids already in requestedFilterIds are skipped, so reselecting a value does
        // not track it again.
        filters.forEach { filter ->
            filter.valueIds.forEach { filterId ->
                if (!requestedFilterIds.contains(filterId)) {
                    requestedFilterIds.add(filterId)
                    peopleViewAnalyticsUseCase.trackFilter(contentContext, viewId, filterId)
                }
            }
        }
    }

    override fun buildFilters(filters: List<ContentFilter>) = filters

    override fun publishQuery(
        eventId: String?,
        query: String,
    ) {
        // Every published query is tracked, with no de-duplication.
        peopleViewAnalyticsUseCase.trackSearch(contentContext, viewId, query)
    }

    override fun mergeItems(
        current: List<ListItem>,
        new: List<ListItem>,
    ): List<ListItem> {
        val existingItems = current.filterNot { it is PlaceholderItem }
        // distinctBy keeps the first occurrence, so an existing row wins over a new one with the
        // same id. For example, current [A, B, placeholders] and new [B2 with B's id, C] give [A,
        // B, C] before sorting.
        val mergedItems = (existingItems + new).distinctBy { it.id }

        return sortAndFilter(mergedItems)
    }

    fun updateMyVisibility(
        isVisible: Boolean,
    ) {
        viewModelScope.launch {
            runCatching {
                // Handles both Community and Event contexts. Any exception thrown is caught by
                // runCatching and shown as an error, while the Boolean result goes to the success
                // handler.
                when (val context = contentContext) {
                    is ContentContext.Community -> {
                        personRepository.setCommunityVisibility(context.communityId, isVisible)
                    }

                    is ContentContext.Event -> {
                        personRepository.setEventVisibility(context.eventId, isVisible)
                    }
                }
            }.onFailure(::showVisibilityError)
                .onSuccess(::showVisibilitySuccess)
        }
    }

    /**
     * Builds a view model for a given PeopleListInitData, which supplies the view id and content
     * context.
     */
    interface Factory {
        fun create(initData: PeopleListInitData): PeopleListViewModel
    }
}
