/*
 * Runs the event map screen. It keeps one MapUiState flow that starts as Loading, becomes Success
 * in onMapLoaded and becomes Error through onErrorOccurred. Nearly every UI callback goes through
 * updateLoadedState, which does nothing unless the state is Success. A selection passes through
 * updateDetails, which resets focus and subscreen, cancels earlier fetches, classifies the
 * external id and launches an exhibitor or location fetch whose result lands in selectedDetails.
 * Bookmark changes patch the displayed exhibitor and refresh the bookmarked ids that drive the
 * highlight section, while one-shot navigation goes through a separate events flow that callers
 * reset with clearEvent.
 */
package com.dravono.apps.maps.lannelio

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.EventMapScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exhibitor.BookmarkContext
import app.exhibitor.ExhibitorBookmarkState
import com.dravono.apps.core.data.PersonObservableSource
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.maps.compose.FlowMode
import com.dravono.apps.maps.lannelio.location.PositionRepository
import com.dravono.apps.maps.lannelio.routing.BoothRoute
import com.dravono.apps.maps.lannelio.routing.RouteTarget
import com.dravono.apps.maps.lannelio.search.SearchFilter
import com.dravono.apps.maps.logic.ExhibitorDetailsUseCase
import com.dravono.apps.maps.logic.ExternalIdClassifier
import com.dravono.apps.maps.logic.LocationDetailsUseCase
import com.dravono.apps.maps.logic.ResolvedEntityId
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.lannelio.data.LocationResolver
import data.PermissionsAndServicesEnabledEvaluator
import feedback.MapFeedbackStorageManager
import app.config.FocusPlace as InitialFocusPlace
import app.fplan.model.PlanLoadState
import lordaTra.model.LanneLioDirection
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import app.exhibitor.model.ExhibitorDetails
import app.exhibitor.model.ListingType
import java.util.concurrent.CancellationException

/**
 * Built by assisted injection: initData comes per screen through Factory and the rest comes from
 * the graph. exhibitorBookmarkCommunicator is used only in init, so it is not kept as a property.
 */
internal class LanneLioMapViewModel @AssistedInject constructor(
    private val mapRepository: PositionMapper,
    @Assisted private val initData: LanneLioMapInitData,
    private val externalIdDetector: ExternalIdClassifier,
    private val getExhibitorDetailsUseCase: ExhibitorDetailsUseCase,
    private val getLocationDetailsUseCase: LocationDetailsUseCase,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val routeTextConverter: RouteInfoMapper,
    exhibitorBookmarkCommunicator: PersonObservableSource,
    private val exceptionHandler: ErrorMessageProvider,
    private val categoryDetailsElementConverter: LocationResolver,
    private val exhibitorRepository: ExhibitorRepository2,
    private val accessRepository: UserSessionStore,
    private val positionRepository: PositionRepository,
    private val mapFeedbackStorageManager: MapFeedbackStorageManager,
    private val permissionsAndServicesEnabledEvaluator: PermissionsAndServicesEnabledEvaluator,
    private val tracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : ViewModel() {

    /**
     * Starts as Loading and becomes Success only in onMapLoaded; until then every
     * updateLoadedState call is dropped.
     */
    private val mutableUiState = MutableStateFlow<MapUiState>(MapUiState.Loading)
    val uiState = mutableUiState.asStateFlow()
    /**
     * Because this is a StateFlow, the last event stays current until clearEvent puts back
     * NoSelection, and a value equal to the current one is not emitted again.
     */
    private val mutableEvents = MutableStateFlow<ExhibitorSelectionState>(ExhibitorSelectionState.NoSelection)
    val events: StateFlow<ExhibitorSelectionState> = mutableEvents

    /**
     * The handles of the running detail fetches, kept so cancelJobs can stop a stale fetch before
     * a new selection replaces selectedDetails.
     */
    private var exhibitorJob: Job? = null
    private var locationJob: Job? = null
    /**
     * The last selection passed to updateDetails, stored even when the state is not Success;
     * reloadDetails, refreshDetails and onBoothSelected read it.
     */
    private var currentDetails: SelectionDetails? = null
    /**
     * Null until the first bookmark-id fetch emits; computeSection treats null the same as an
     * empty set.
     */
    private var bookmarkedExhibitorIds: ImmutableSet<String>? = null

    init {
        exhibitorBookmarkCommunicator.observeEntity()
            .asFlow() // Observe the latest bookmark status
            .onEach {
                // Every bookmark change from the shared stream patches the displayed exhibitor and
                // then asks for the bookmarked ids again.
                applyBookmarkResult(it)
                fetchFavouriteBravano()
            }
            .launchIn(viewModelScope)

        // Runs once per ViewModel instance at creation, not each time the map loads.
        initializeTracking()
    }

    private fun initializeTracking() {
        eventViewAnalyticsUseCase.trackEventView(initData.viewId, initData.eventId)
        mapFeedbackStorageManager.start()
    }

    /**
     * The fields are nulled after cancelling so that a later call does not cancel finished jobs
     * again.
     */
    private fun cancelJobs() {
        exhibitorJob?.cancel()
        exhibitorJob = null

        locationJob?.cancel()
        locationJob = null
    }

    /**
     * Copies the coordinates of the configured start position; returns null when initData has
     * none.
     */
    private fun getInitialPosition() : InitialPositionParameters? {
        return initData.initialUserPosition?.let {
            InitialPositionParameters(
                x = it.x,
                y = it.y,
                z = it.z,
                latitude = it.latitude,
                longitude = it.longitude,
            )
        }
    }

    private fun applyInitialPosition(initialPosition: InitialPositionParameters?) {
        // Stores the start position in the position repository, so later getPosition calls in
        // toRouteFocus can return it.
        initialPosition?.let { positionRepository.setPosition(it.toMapPosition()) }
    }

    /**
     * Every focus place becomes a BoothAction. Exhibitor and location ids go in the second
     * argument with an empty first one, and a place name goes in the first.
     */
    private fun toInitialFocus(initialFocusPlace: InitialFocusPlace?): FocusedElement.ExhibitorOrBoothAction? {
        return when (initialFocusPlace) {
            is InitialFocusPlace.JallaTo -> FocusedElement.ExhibitorOrBoothAction.BoothAction("", initialFocusPlace.exhibitorId)
            is InitialFocusPlace.Location -> FocusedElement.ExhibitorOrBoothAction.BoothAction("", initialFocusPlace.locationId)
            is InitialFocusPlace.Place -> FocusedElement.ExhibitorOrBoothAction.BoothAction(initialFocusPlace.placeName)
            null -> null
        }
    }

    /**
     * Each call tracks the screen and builds a fresh Success, so calling it after an error
     * rebuilds the state and drops any earlier selection.
     */
    fun onMapLoaded() {
        tracker.trackScreen(EventMapScreen)
        viewModelScope.launch {
            val initialPosition = getInitialPosition()
            applyInitialPosition(initialPosition)
            mutableUiState.value = MapUiState.Success(
                positionToSetAndFocusOn = initialPosition,
                focusAction = toInitialFocus(initData.initialFocusPlace),
                highlightBravanoSection = HighlightBravanoState.Hidden
            )
            // Both calls come after Success is set, because their updates go through
            // updateLoadedState and would be dropped while the state is Loading.
            refreshPositioningState()
            fetchFavouriteBravano()
        }
    }


    /**
     * Sends the sheet back to the search panel instead of closing it.
     */
    fun onRouteCleared() = updateLoadedState { it.copy(subscreen = SubScreen.Panel.Search) }

    fun onBottomSheetCleared() {
        updateLoadedState { it.copy(subscreen = null) }
    }

    /**
     * A route missing either distance or lines is ignored. An accepted one clears focus and
     * selected details so that only the routing subscreen shows.
     */
    fun onRouteReceived(route: LanneLioDirection?) {
        if (route?.distance != null && route.lines != null) {
            updateLoadedState {
                it.copy(
                    focusAction = null,
                    selectedDetails = null,
                    subscreen = SubScreen.Routing(directionsDetails = routeTextConverter.toRouteInfo(route))
                )
            }
        }
    }

    fun clearRouteQuery() = updateLoadedState { it.copy(positionToSetAndFocusOn = null) }

    private fun selectPlace(placeName: String, isExhibitor: Boolean) = updateSelectedDetails(MapDetailsState.StandardPlace(placeName, isExhibitor))

    private fun showError(error: Throwable) {
        updateLoadedState { it.copy(errorMessage = exceptionHandler.getErrorMessage(error)) }
    }

    private fun isPositioningEnabled(): Boolean {
        return permissionsAndServicesEnabledEvaluator.isEnabled()
    }

    fun showLoading() {
        mutableUiState.value = MapUiState.Loading
    }

    /**
     * Does nothing when a route from or to the user is asked for but no user position is known.
     */
    fun routeQueryOrNothing(routeQueryParams: BoothRoute) {
        val focus = routeQueryParams.toRouteFocus() ?: return
        updateLoadedState { it.copy(focusAction = focus) }
    }

    /**
     * Booth-to-booth always yields a route; the two user-location cases read the position
     * repository and give null when it holds no position.
     */
    private fun BoothRoute.toRouteFocus(): FocusedElement.Route? {
        return when (this) {
            is BoothRoute.FromBoothToBooth -> FocusedElement.Route.BoothLocation(
                boothNameA = fromBoothName,
                boothNameB = toBoothName
            )

            is BoothRoute.FromBoothToUserLocation -> {
                val userLocation = positionRepository.getPosition()
                if (userLocation != null)
                    FocusedElement.Route.BoothToUser(
                        boothName = fromBoothName,
                        userLocation = userLocation
                    )
                else
                    null
            }

            is BoothRoute.FromUserLocationToBooth -> {
                val userLocation = positionRepository.getPosition()?: return null
                FocusedElement.Route.UserToBooth(
                    boothName = toBoothName,
                    userLocation = userLocation
                )

            }
        }
    }

    /**
     * Sets ClearAction rather than null; onBottomSheetClosed treats these two differently.
     */
    fun resetFocus() = updateLoadedState { it.copy(focusAction = FocusedElement.ClearAction, subscreen = null) }

    fun onBoothSelected(boothId: String) {
        // Needs the current selection to be a LocationDetails with a non-null external id, and
        // uses that id as the exhibitor name; otherwise it does nothing.
        val exhibitorName = (currentDetails as? SelectionDetails.LocationDetails)?.locationExternalId?: return
        updateLoadedState { it.copy(boothPicker = null, subscreen = SubScreen.Panel.DirectionsPicker(RouteTarget.Exhibitor(exhibitorName, boothId))) }
    }

    fun onDetailsDismissed() {
        updateLoadedState { it.copy(boothPicker = null) }
    }

    fun onBottomSheetClosed(wasBottomSheetCloseByDragDown: Boolean) {
        // A category sheet closed some way other than by dragging down goes back to the search
        // panel, keeping selection and focus.
        if (getLoadedState()?.selectedDetails is MapDetailsState.LoadedCategory && !wasBottomSheetCloseByDragDown) {
            onRouteCleared()
            return
        }
        updateLoadedState {
            // Route and bookmark focus survive closing the sheet; element focus is cleared
            val focusAction = when (it.focusAction) {
                is FocusedElement.ExhibitorOrBoothAction,
                is FocusedElement.FocusCategoryAction,
                FocusedElement.FitToBoundsAction,
                FocusedElement.ClearAction -> FocusedElement.ClearAction
                is FocusedElement.Route -> it.focusAction
                FocusedElement.BookmarksAction -> FocusedElement.BookmarksAction
                // With no focus, an open routing subscreen keeps it null so the route view is left
                // alone; otherwise it becomes ClearAction.
                null -> if (it.subscreen is SubScreen.Routing) null else FocusedElement.ClearAction
            }
            it.copy(focusAction = focusAction, selectedDetails = null)
        }
    }

    /**
     * Opens the directions picker for the current selection; category or empty selections do
     * nothing.
     */
    fun reloadDetails() {
        when (val details = currentDetails) {
            is SelectionDetails.LocationDetails.Booth -> openBoothRoute(details)
            is SelectionDetails.LocationDetails.Exhibitor -> openExhibitorRoute(details)
            is SelectionDetails.CategoryDetails, null -> {}
        }
    }

    private fun openBoothRoute(boothDetails: SelectionDetails.LocationDetails.Booth) {
        updateLoadedState {
            it.copy(subscreen = SubScreen.Panel.DirectionsPicker(destination = toBoothRouteTarget(boothDetails)))
        }
    }

    private fun toBoothRouteTarget(boothDetails: SelectionDetails.LocationDetails.Booth): RouteTarget.BoothLocator {
        val externalId = boothDetails.locationExternalId
        // The external id takes precedence over the booth's plan id when both exist.
        if (externalId != null) {
            return RouteTarget.BoothLocator.WithExternalId(externalId)
        }
        return RouteTarget.BoothLocator.WithInternalId(boothDetails.locationId)
    }

    private fun openExhibitorRoute(exhibitorDetails: SelectionDetails.LocationDetails.Exhibitor) {
        val exhibitorName = exhibitorDetails.locationExternalId
        // Needs a loaded exhibitor in the state; while details are loading or after a fetch error,
        // nothing happens.
        val booths = getSelectedDetails()?.exhibitorDetails?.booths ?: return
        // Example: three booths show the booth picker, one booth opens directions to it directly,
        // and zero booths or a null external id do nothing.
        when {
            exhibitorName == null -> {}
            booths.size > 1 -> updateLoadedState { it.copy(boothPicker = BoothPicker(booths = booths.toImmutableList())) }
            booths.size == 1 -> updateLoadedState {
                it.copy(
                    subscreen = SubScreen.Panel.DirectionsPicker(
                        destination = RouteTarget.Exhibitor(exhibitorName, booths.first().id)
                    )
                )
            }
        }
    }

    /**
     * The current bookmark status is read from the displayed exhibitor, not looked up by
     * exhibitorId. The result goes through applyBookmarkResult, so it only changes the view if it
     * matches the displayed exhibitor.
     */
    fun onBookmarkClicked(exhibitorId: String) {
        val currentExhibitor = getSelectedDetails() ?: return
        viewModelScope.launch {
            runCatching {
                val currentBookmarkStatus = currentExhibitor.exhibitorDetails.bookmarked == true
                bookmarkExhibitorUseCase.toggleExhibitorBookmark(createBookmarkRequest(exhibitorId, currentBookmarkStatus))
            }.onSuccess {
                applyBookmarkResult(it)
            }.onFailure {
                showError(it)
            }
        }
    }

    fun dismissError() {
        // Only an Error state changes: it is copied with reloadPlan set to true. Loading and
        // Success are left as they are.
        when (uiState.value) {
            MapUiState.Loading,
            is MapUiState.Success -> {}
            is MapUiState.Error -> mutableUiState.value = (uiState.value as MapUiState.Error).copy(reloadPlan = true)
        }
    }

    fun clearEvent() {
        mutableEvents.value = ExhibitorSelectionState.NoSelection
    }

    fun onFocusChanged(focusElement: FocusedElement.ExhibitorOrBoothAction) {
        updateLoadedState { it.copy(focusAction = focusElement) }
    }

    fun onFocusCleared() {
        updateLoadedState { it.copy(focusAction = null) }
    }

    fun onErrorOccurred(error: PlanLoadState) {
        // Replaces the whole state, dropping the selection; later updateLoadedState calls do
        // nothing until onMapLoaded runs again.
        mutableUiState.value = MapUiState.Error(error.toErrorCode())
    }

    fun refreshDetails() {
        // Runs the same selection through updateDetails again, which cancels and restarts its
        // fetch.
        updateDetails(currentDetails)
    }

    fun updateDetails(details: SelectionDetails?) {
        // The selection is stored before the Success check, so one made while loading is kept for
        // refreshDetails even though nothing is shown yet.
        currentDetails = details
        val current = getLoadedState() ?: return

        // The fields named with their own values stay as they are; in effect selection, focus and
        // subscreen are cleared.
        mutableUiState.value = current.copy(
            positioningSystemConfig = current.positioningSystemConfig,
            selectedDetails = null,
            highlightBravanoSection = current.highlightBravanoSection,
            positionToSetAndFocusOn = current.positionToSetAndFocusOn,
            focusAction = null,
            subscreen = null
        )
        // Cancelling before the new fetch keeps a late result of the previous selection from
        // overwriting the new one.
        cancelJobs()
        when (details) {
            null -> updateSelectedDetails(null)
            is SelectionDetails.LocationDetails -> {
                updateSelectedDetails(MapDetailsState.DetailsLoading)
                // Example: an exhibitor selection first shows DetailsLoading, then LoadedExhibitor
                // or DetailsError when the fetch ends.
                loadDetails(details)
            }

            is SelectionDetails.CategoryDetails -> updateSelectedDetails(
                MapDetailsState.LoadedCategory(
                    categoryDetailsElementConverter.resolve(details)
                )
            )

        }
    }

    fun openExhibitor(exhibitorId: String) {
        mutableEvents.value = ExhibitorSelectionState.OpenExhibitor(exhibitorId, initData.eventId)
    }

    fun onToggleBookmarks() {
        // Does nothing when the section is hidden or the state is not Success. Switching to
        // Selected focuses the bookmarks, while switching to NotSelected keeps the current focus.
        when (val section = getLoadedState()?.highlightBravanoSection) {
            null, HighlightBravanoState.Hidden -> {}
            is HighlightBravanoState.Shown -> {
                val newState = toggleBookmarkSection(section)
                updateLoadedState {
                    val focusAction = when (newState) {
                        HighlightBravanoState.Shown.NotSelected -> it.focusAction
                        is HighlightBravanoState.Shown.Selected -> FocusedElement.BookmarksAction
                    }
                    it.copy(highlightBravanoSection = newState, focusAction = focusAction)
                }
            }
        }
    }

    fun onErrorCleared() {
        updateLoadedState { it.copy(errorMessage = null) }
    }

    fun onSelectionCleared() {
        updateLoadedState {
            it.copy(
                subscreen = null
            )
        }
    }

    fun onPermissionsFlowFinished() {
        updateLoadedState {
            // A null positioning config stays null; setting showPermissionsFlow to null ends the
            // permissions flow.
            val newPositioningConfig = it.positioningSystemConfig?.copy(permissionsGrantedAndServicesEnabled = isPositioningEnabled())
            it.copy(positioningSystemConfig = newPositioningConfig, showPermissionsFlow = null)
        }
    }

    fun onPositioningChanged() {
        updateLoadedState {
            // Reads the permission and service status again and stores it in the config if one
            // exists.
            val newPositioningConfig = it.positioningSystemConfig?.copy(permissionsGrantedAndServicesEnabled = isPositioningEnabled())
            it.copy(positioningSystemConfig = newPositioningConfig)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the position repository, which also holds any start position applied in
        // onMapLoaded.
        positionRepository.clear()
    }

    private fun getLoadedState(): MapUiState.Success? {
        return (mutableUiState.value as? MapUiState.Success)
    }

    /**
     * All state changes through this helper are dropped unless the current state is Success.
     */
    private fun updateLoadedState(modify: (MapUiState.Success) -> MapUiState.Success) {
        val current = getLoadedState() ?: return
        mutableUiState.value = modify(current)
    }

    private fun updateSelectedDetails(details: MapDetailsState?) {
        updateLoadedState { it.copy(selectedDetails = details) }
    }

    fun onSearchRedirection(searchRedirection: SearchFilter) {
        val focusElement = when(searchRedirection) {
            is SearchFilter.Booth -> {
                FocusedElement.ExhibitorOrBoothAction.BoothAction(searchRedirection.name)
            }
            is SearchFilter.Exhibitor -> {
                // The exhibitor focus is built from the search name only, with null as its second
                // argument.
                FocusedElement.ExhibitorOrBoothAction.ExhibitorAction(searchRedirection.name, null)
            }
            is SearchFilter.Category -> {
                FocusedElement.FocusCategoryAction(searchRedirection.name)
            }
        }
        updateLoadedState { it.copy(focusAction = focusElement, subscreen = null) }
    }

    private fun refreshPositioningState() {
        viewModelScope.launch {
            // When the mapper returns null, positioningSystemConfig stays null and the permissions
            // flow is never requested.
            val initialLocation = mapRepository.mapPosition(initData.eventId, initData.positioningProviderParams)
            if (initialLocation != null) {
                updateLoadedState {
                    it.copy(
                        positioningSystemConfig = PositioningSystemConfig(
                            ccConfig = initialLocation.pelveVikInitialConfig,
                            permissionsGrantedAndServicesEnabled = isPositioningEnabled()
                        ),
                        showPermissionsFlow = FlowMode.Default
                    )
                }
            }
        }
    }

    private fun refreshSections() {
        updateLoadedState {
            // Combines the current section state with the latest bookmarked ids; see
            // computeSection.
            val newSection = computeSection(it.highlightBravanoSection, bookmarkedExhibitorIds)
            it.copy(highlightBravanoSection = newSection)
        }
    }

    private fun fetchFavouriteBravano() {
        // Runs only for logged-in users; otherwise bookmarkedExhibitorIds stays null and the
        // section stays Hidden.
        if (accessRepository.isLoggedIn()) {
            viewModelScope.launch {
                // Errors end the flow without any message; distinctUntilChanged skips emissions
                // equal to the last set, and each new set refreshes the section.
                exhibitorRepository.getExhibitorIds(initData.eventId)
                    .catch { /* ignore errors for bookmarks fetching */ }
                    .distinctUntilChanged()
                    .collectLatest {
                        bookmarkedExhibitorIds = it.toImmutableSet()
                        refreshSections()
                    }
            }
        }
    }

    private fun computeSection(
        currentSection: HighlightBravanoState,
        bookmarkedExhibitorIds: ImmutableSet<String>?,
    ): HighlightBravanoState {
        // Example: ids {a, b} with the current state Selected give Selected({a, b}). The same ids
        // with Hidden or NotSelected give NotSelected, and null or empty ids give Hidden whatever
        // the current state.
        return when {
            // No bookmarks → hide section
            bookmarkedExhibitorIds.isNullOrEmpty() -> HighlightBravanoState.Hidden

            // Currently hidden → initialize as collapsed
            currentSection == HighlightBravanoState.Hidden ||
                    currentSection == HighlightBravanoState.Shown.NotSelected ->
                HighlightBravanoState.Shown.NotSelected

            // Keep showing but refresh bookmarks
            else -> HighlightBravanoState.Shown.Selected(highlightedExhibitorIds = bookmarkedExhibitorIds)
        }
    }

    /**
     * Selected takes the latest known ids, or an empty set if none have been fetched; Selected
     * always goes back to NotSelected.
     */
    private fun toggleBookmarkSection(currentSection: HighlightBravanoState.Shown): HighlightBravanoState.Shown {
        return when (currentSection) {
            HighlightBravanoState.Shown.NotSelected -> HighlightBravanoState.Shown.Selected(
                highlightedExhibitorIds = bookmarkedExhibitorIds ?: persistentSetOf()
            )

            else -> HighlightBravanoState.Shown.NotSelected
        }
    }

    private fun loadDetails(
        locationDetails: SelectionDetails.LocationDetails,
    ) {
        // The external id decides the fetch. With no recognised type the place is shown by name
        // only, flagged as an exhibitor when the selection is an Exhibitor.
        when (val detectedType = externalIdDetector.classify(locationDetails.locationExternalId)) {
            is ResolvedEntityId.ExhibitorEntityId ->
                fetchExhibitor(locationDetails.locationText, detectedType.exhibitorId)

            is ResolvedEntityId.LocationEntityId ->
                fetchLocation(detectedType.locationId, locationDetails.locationText)

            null ->
                selectPlace(
                    placeName = locationDetails.locationText,
                    isExhibitor = isJallaTo(locationDetails),
                )
        }
    }

    private fun isJallaTo(locationDetails: SelectionDetails.LocationDetails): Boolean {
        return when (locationDetails) {
            is SelectionDetails.LocationDetails.Booth -> false
            is SelectionDetails.LocationDetails.Exhibitor -> true
        }
    }

    private fun fetchExhibitor(name: String, exhibitorId: String) {
        exhibitorJob = viewModelScope.launch {
            // Floor arguments are passed as null, so the lookup uses only the exhibitor and event
            // ids.
            runCatching { getExhibitorDetailsUseCase.getExhibitorDetails(floorName = null, placeFloor = null, exhibitorId = exhibitorId, eventId = initData.eventId) }
                .onSuccess { updateSelectedDetails(MapDetailsState.LoadedExhibitor(it)) }
                .onFailure {
                    // A cancellation from cancelJobs is not shown as an error, so the newer
                    // selection's state stays untouched.
                    if (it !is CancellationException) updateSelectedDetails(MapDetailsState.DetailsError(ListingType.Exhibitor, name, exhibitorId))
                }
        }
    }

    private fun fetchLocation(locationId: String, locationName: String) {
        locationJob = viewModelScope.launch {
            runCatching { getLocationDetailsUseCase.getLocationDetails(locationId, initData.eventId) }
                .onSuccess { updateSelectedDetails(MapDetailsState.LoadedLocationWithBravano(it)) }
                .onFailure {
                    // As with exhibitors, only real failures show DetailsError; cancellations are
                    // ignored.
                    if (it !is CancellationException) updateSelectedDetails(MapDetailsState.DetailsError(ListingType.Location, locationName, locationId))
                }
        }
    }

    private fun getSelectedDetails() : MapDetailsState.LoadedExhibitor? {
        return getLoadedState()?.selectedDetails as? MapDetailsState.LoadedExhibitor
    }

    private fun applyBookmarkResult(result: ExhibitorBookmarkState) {
        // Used for both the shared bookmark stream and local toggles. A result is ignored unless
        // an exhibitor is loaded and matches it by exhibitor id and event.
        val currentDetails = getLoadedState()?.selectedDetails as? MapDetailsState.LoadedExhibitor ?: return
        val exhibitor = currentDetails.exhibitorDetails.takeIf { it.matchesBookmark(result) } ?: return
        val updatedDetails = exhibitor.copy(bookmarked = result.isBookmarked)
        updateLoadedState {
            it.copy(selectedDetails = currentDetails.copy(exhibitorDetails = updatedDetails))
        }
    }

    /**
     * A result matches only if its exhibitor id equals this one and its event context id equals
     * baseInfo.eventId. Community-context results never match.
     */
    private fun ExhibitorDetails.matchesBookmark(result: ExhibitorBookmarkState) =
        baseInfo.exhibitorId == result.exhibitorId
            && when (val context = result.bookmarkContext) {
        BookmarkContext.CommunityContext -> false
        is BookmarkContext.EventContext -> context.eventId == baseInfo.eventId
    }

    private fun createBookmarkRequest(exhibitorId: String, bookmarked: Boolean): ExhibitorBookmarkState {
        // Requests always use the event context of this map's event, which matchesBookmark needs
        // for the result to apply.
        val bookmarkContext = BookmarkContext.EventContext(eventId = initData.eventId)
        return ExhibitorBookmarkState(exhibitorId, bookmarked, bookmarkContext)
    }

    /**
     * Assisted-injection factory that supplies the per-screen initData.
     */
    interface Factory {
        fun create(initData: LanneLioMapInitData): LanneLioMapViewModel
    }
}
