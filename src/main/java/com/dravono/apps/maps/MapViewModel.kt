/*
 * Drives an indoor venue map screen: it loads a venue from the repository, publishes a
 * MapScreenState, and sends one-off MapEvent and positioning events through LiveData. Most changes
 * go through updateState, which only applies while the state is MapWithBoundaries, so calls made
 * before initializeVenue posts that state are dropped. Selecting a place classifies its external
 * id and then either launches an exhibitor or location detail fetch, cancelling any earlier one,
 * or shows a plain place at once. Route mode runs from startRoute to refreshRoutes, and step
 * navigation is clamped to the 1-based leg range. The location button is derived from the fetched
 * positioning config and the location service status, and initialLoad limits initial focusing to
 * the first loadVenue call.
 */
package com.dravono.apps.maps

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.EventMapScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.FocusPlace
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.ListingType
import app.livedata.ConfigurableLiveData
import app.livedata.ObserverMode
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPVenue
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.subscribeOnSuccess
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.logic.ExhibitorDetailsUseCase
import com.dravono.apps.maps.logic.ExternalIdClassifier
import com.dravono.apps.maps.logic.FloorTextFormatter
import com.dravono.apps.maps.logic.LocationDetailsUseCase
import com.dravono.apps.maps.logic.LocationSearchUseCase
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.logic.ResolvedEntityId
import com.dravono.apps.maps.positioning.PositionConfig
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import directions.PointWithName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import feedback.MapFeedbackStorageManager
import location.LocationServiceRepository
import location.LocationStatus
import java.util.concurrent.CancellationException

/**
 * Built through Factory from the per-screen MapInitData, which supplies the venue, event, title,
 * focus place and positioning parameters used throughout.
 */
public class MapViewModel(
    baseDependencies: BaseDependencies,
    private val mapInitData: MapInitData,
    private val quadaRixRepository: QuadaRixRepository,
    private val searchUseCase: LocationSearchUseCase,
    private val externalIdDetector: ExternalIdClassifier,
    private val stringResourceProvider: ResourceProvider,
    private val routeTextConverter: RouteInfoBuilder,
    private val levelTextCreator: FloorTextFormatter,
    private val getExhibitorDetailsUseCase: ExhibitorDetailsUseCase,
    private val getLocationDetailsUseCase: LocationDetailsUseCase,
    private val locationServiceRepository: LocationServiceRepository,
    private val positionRepository: UserPositionRepository,
    private val mapFeedbackStorageManager: MapFeedbackStorageManager,
    private val tracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : BaseViewModel<MapScreenState>(baseDependencies) {

    /**
     * Holds the in-flight exhibitor detail fetch so that a newer selection or resetMap can cancel
     * it before it writes its result.
     */
    private var exhibitorJob: Job? = null
    /**
     * Holds the in-flight location detail fetch, cancelled together with exhibitorJob by
     * cancelPendingJobs.
     */
    private var locationJob: Job? = null
    /**
     * Holds the position flow collection, so that observePositionChanges replaces the collector
     * instead of adding a second one.
     */
    private var positionJob: Job? = null
    /**
     * Reassigned on every loadVenue and null when the venue is missing; search bounds, the
     * in-venue position check and venueHasGraph all read it.
     */
    private var currentVenue: MPVenue? = null
    /**
     * Floor picked by the user, used by initializeVenue when no initial focus location gives a
     * floor.
     */
    private var selectedFloorIndex: Int? = null
    /**
     * True from startRoute until refreshRoutes; while set, selectPlaceAndFocus cancels pending
     * fetches but selects nothing.
     */
    private var routeRequested = false
    /**
     * Set when a located position inside the venue was focused; onResumeFocus consumes it once to
     * refresh the location button.
     */
    private var shouldRefocus = false
    /**
     * Kept only for the screen to read back through getMapSnapshot.
     */
    private var mapSnapshot: CameraSnapshot? = null
    /**
     * Null until fetchPositioningProviderConfig succeeds; while null the location button is
     * EmptyState and no positioning event is sent.
     */
    private var positioningLocation: PositionConfig? = null

    /**
     * One-off screen events; several may be set in a row, e.g. Back followed by SelectPlace in
     * selectLocationById.
     */
    private val eventsMutable = ConfigurableLiveData<MapEvent>(config = ObserverMode.PreferFirstObserver)
    public val events: LiveData<MapEvent> = eventsMutable

    /**
     * Carries the positioning config to start indoor positioning; the flag is true only when sent
     * from onLocationUpdate while the status is still initializing or loading.
     */
    private val viewStateMutable = ConfigurableLiveData<StartIndoorPositioningEvent>(config = ObserverMode.PreferFirstObserver)
    public val viewState: LiveData<StartIndoorPositioningEvent> = viewStateMutable

    /**
     * Emits MapsSingleton from refreshRoutes when no route is active.
     */
    private val routeStateMutable = ConfigurableLiveData<MapsSingleton>()
    public val routeState: LiveData<MapsSingleton> = routeStateMutable

    /**
     * True until the end of the first loadVenue; focusVenue and resolveLocation apply the initial
     * focus only while it is set.
     */
    private var initialLoad = true

    init {
        // The screen opens loading: retryLoading and loadVenue start from this state.
        postState(MapScreenState.Loading)
    }

    /**
     * Reads the location status once and reacts: restarts positioning while it is pending, focuses
     * or warns when located, and shows a toast when unavailable.
     */
    public fun onLocationUpdate() {
        val locationStatus = locationServiceRepository.currentStatus()
        when (locationStatus) {
            LocationStatus.Initializing, LocationStatus.Loading -> {
                // Does nothing if the positioning config has not been fetched yet.
                positioningLocation?.let { location ->
                    viewStateMutable.setValue(StartIndoorPositioningEvent(location, true))
                }
            }
            is LocationStatus.Located -> handleLocationStatus(locationStatus)
            LocationStatus.Unavailable -> {
                eventsMutable.setValue(MapEvent.ShowToast(ResourceIds.locationUnavailableMessage))
            }
        }
    }

    public fun showLoading() {
        postState(MapScreenState.Unavailable)
    }

    /**
     * Any state other than a shown map goes back to Loading, so the screen can trigger loadVenue
     * again; a map that is already shown is left untouched.
     */
    public fun retryLoading() {
        when (state) {
            is MapScreenState.Loading,
            is MapScreenState.Empty,
            is MapScreenState.Unavailable,
            -> postState(MapScreenState.Loading)
            is MapScreenState.MapWithBoundaries -> Unit
        }
    }

    public fun retryLocation() {
        refreshLocationButtonState()
    }

    /**
     * Looks up the configured venue and either shows Empty, rebuilds the map state, or, when the
     * map is already shown, only re-sends the positioning config.
     */
    public fun loadVenue() {
        val venue = quadaRixRepository.getVenueById(mapInitData.venueId)
        currentVenue = venue

        // currentVenue is null here as well, so later bounds checks and venueHasGraph treat the
        // venue as absent.
        if (venue == null) {
            postState(MapScreenState.Empty)
        } else {
            // On a repeat call with the map already shown, the state and initial focus are kept
            // and only positioning is restarted.
            when (state) {
                is MapScreenState.MapWithBoundaries -> {
                    publishPositioningLocation()
                }

                is MapScreenState.Loading,
                is MapScreenState.Unavailable,
                is MapScreenState.Empty,
                -> {
                    initializeVenue(venue)
                }
            }
        }

        // Cleared even when the venue was missing, so a later successful load does not apply the
        // initial focus.
        initialLoad = false
    }

    /**
     * Consumes the refocus flag set by handleLocationStatus, so the button refresh happens at most
     * once per focus.
     */
    public fun onResumeFocus() {
        if (shouldRefocus) {
            shouldRefocus = false
            refreshLocationButtonState()
        }
    }

    public fun clearError() {
        updateState {
            copy(selectionDetails = null)
        }
    }

    /**
     * Unknown ids are ignored; known ones go through the same classification as a map tap.
     */
    public fun selectPlaceById(placeId: String) {
        val location = quadaRixRepository.getLocationById(placeId) ?: return
        selectPlaceAndFocus(location)
    }

    public fun getLocationById(placeId: String): MPLocation? {
        return quadaRixRepository.getLocationById(placeId)
    }

    public fun showExhibitorDetails(exhibitorDetails: ExhibitorBaseInfo) {
        eventsMutable.setValue(MapEvent.StartExhibitorScreen(exhibitorDetails.exhibitorId, exhibitorDetails.eventId))
    }

    public fun requestPlaceDetails(placeId: String) {
        eventsMutable.setValue(MapEvent.OpenDirectionsScreen(placeId, mapInitData.venueId))
    }

    public fun clearMapSelection() {
        updateState { copy(shouldSetUpMapDefaultZoomLevel = false) }
    }

    /**
     * Closes search and selects a location from the results; unknown ids leave search open.
     */
    public fun selectLocationById(locationId: String) {
        val location = quadaRixRepository.getLocationById(locationId) ?: return

        updateState { copy(searchState = SearchState.Idle) }
        // Back (the search closes) is emitted before SelectPlace, so observers receive them in that order.
        eventsMutable.setValue(MapEvent.Back)
        eventsMutable.setValue(MapEvent.SelectPlace(animate = true, location = location))
    }

    /**
     * A blank query clears both selection and search; otherwise up to 15 results are requested,
     * passing the venue bounds, or null when no venue is loaded.
     */
    public fun search(query: String) {
        if (query.isBlank()) {
            updateState {
                copy(selectionDetails = null, searchState = SearchState.Idle)
            }
            return
        }

        // An empty result gives SearchState.Empty, so the screen can tell no matches apart from
        // Idle.
        subscribeOnSuccess(searchUseCase.searchLocations(query, 15, currentVenue?.bounds)) { result ->
            updateState {
                copy(searchState = if (result.isEmpty()) SearchState.Empty else SearchState.Results(result))
            }
        }
    }

    public fun clearRouteSelection() {
        updateState {
            copy(searchState = SearchState.Idle)
        }
    }

    /**
     * Pending fetches are cancelled before the route check, so even in route mode an earlier
     * detail request cannot finish and overwrite the selection.
     */
    public fun selectPlaceAndFocus(place: MPLocation) {
        cancelPendingJobs()

        if (routeRequested) return

        // An exhibitor id or a location id starts an asynchronous detail fetch; an unclassified id
        // (null) shows the place at once.
        when (val id = externalIdDetector.classify(place.externalId)) {
            is ResolvedEntityId.ExhibitorEntityId -> fetchExhibitor(place, id.exhibitorId)
            is ResolvedEntityId.LocationEntityId -> fetchLocation(place, id.locationId)
            null -> selectPlace(place)
        }
    }

    /**
     * Enters route mode: hides search, clears the selection and starts at step 1. For a route with
     * 3 legs the header is Visible with next shown and previous hidden.
     */
    public fun startRoute(fromLocation: PointWithName, toLocation: PointWithName, route: MPRoute) {
        routeRequested = true

        // Steps are 1-based and counted as route legs, matching the clamp range in updateStep.
        val stepCount = route.legs.size
        val initialStep = 1
        val textSummary = routeTextConverter.createRouteInfo(fromLocation, toLocation, route)
        updateState {
            copy(
                toolbarTitle = stringResourceProvider.getString2(ResourceIds.routeTitle),
                routeController = RouteController(
                    route = route,
                    currentStep = initialStep,
                    header = createStepState(stepCount, initialStep),
                    details = textSummary,
                ),
                showSearchBar = false,
                selectionDetails = null,
            )
        }
    }

    /**
     * Leaving route mode restores the title and the search bar availability and drops the route
     * controller; with no route active it only emits routeState.
     */
    public fun refreshRoutes() {
        if (routeRequested) {
            updateState {
                copy(
                    toolbarTitle = mapInitData.title,
                    showSearchBar = quadaRixRepository.isLocationSourceAvailable(),
                    routeController = null,
                )
            }
            routeRequested = false
        } else {
            routeStateMutable.setValue(MapsSingleton)
        }
    }

    /**
     * Only valid while a route is shown: updateStep requires routeController and throws otherwise.
     * Out-of-range indices are clamped, e.g. 7 of 3 legs becomes 3.
     */
    public fun selectRouteStep(stepIndex: Int) {
        updateStep { stepIndex }
    }

    /**
     * Moves one route step forward, held at the last step, then emits Refresh.
     */
    public fun zoomIn() {
        advanceStep(difference = 1)
        eventsMutable.setValue(MapEvent.Refresh)
    }

    /**
     * Moves one route step back, held at step 1, then emits Close.
     */
    public fun zoomOut() {
        advanceStep(difference = -1)
        eventsMutable.setValue(MapEvent.Close)
    }

    /**
     * Kept in a field as well, so the floor survives a rebuild of the state by initializeVenue.
     */
    public fun setFloorIndex(floorIndex: Int) {
        selectedFloorIndex = floorIndex
        updateState { copy(selectedFloor = floorIndex) }
    }

    /**
     * Cancels detail fetches first, so a late result cannot bring back the cleared selection.
     */
    public fun resetMap() {
        cancelPendingJobs()
        updateState { copy(selectionDetails = null) }
    }

    public fun onLocationButtonClicked() {
        refreshLocationButtonState()
    }

    public fun setSnapshot(snapshot: CameraSnapshot) {
        mapSnapshot = snapshot
    }

    public fun getMapSnapshot(): CameraSnapshot? {
        return mapSnapshot
    }

    /**
     * Clears stored map feedback when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        mapFeedbackStorageManager.clear()
        postState(MapScreenState.Loading)
    }

    /**
     * References are nulled after cancelling, so a later cancel is a no-op on a finished job.
     */
    private fun cancelPendingJobs() {
        exhibitorJob?.cancel()
        exhibitorJob = null
        locationJob?.cancel()
        locationJob = null
    }

    /**
     * Only acts during the first load: a resolved location is selected without animation, or else
     * the camera moves to the venue bounds; a Place focus then also starts a search by name.
     */
    private fun focusVenue(
        locationToFocusOn: MPLocation?,
        venue: MPVenue,
    ) {
        val bounds = venue.bounds

        if (initialLoad) {
            when {
                locationToFocusOn != null ->
                    eventsMutable.setValue(MapEvent.SelectPlace(animate = false, location = locationToFocusOn))

                bounds != null ->
                    eventsMutable.setValue(MapEvent.MoveMapEvent(bounds))
            }

            val focusPlace = mapInitData.focusPlace
            if (focusPlace is FocusPlace.Place) {
                focusPlaceByName(venue, focusPlace.placeName)
            }
        }
    }

    /**
     * Outside the first load no initial location is resolved. JallaTo passes both its location id
     * and its exhibitor id; Place and null give null, because Place is handled by name in
     * focusVenue.
     */
    private fun resolveLocation(venue: MPVenue): MPLocation? {
        if (!initialLoad) return null
        return when (val focusPlace = mapInitData.focusPlace) {
            is FocusPlace.JallaTo -> quadaRixRepository.findFirstLocation(
                venue.administrativeId,
                listOf(focusPlace.locationId, focusPlace.exhibitorId),
            )
            is FocusPlace.Location -> quadaRixRepository.findFirstLocation(venue.administrativeId, listOf(focusPlace.locationId))
            is FocusPlace.Place, null -> null
        }
    }

    /**
     * Asks for a single match and selects it without animation; no match leaves the map unchanged.
     */
    private fun focusPlaceByName(venue: MPVenue, placeNameToFocus: String) {
        subscribeOnSuccess(quadaRixRepository.searchLocations(placeNameToFocus, 1, venue.bounds)) { resultLocations ->
            resultLocations.firstOrNull()?.let { locationToFocus ->
                eventsMutable.setValue(MapEvent.SelectPlace(animate = false, location = locationToFocus))
            }
        }
    }

    /**
     * Shows a loading selection at once, then replaces it with the loaded exhibitor or an error,
     * keyed by the place's location id.
     */
    private fun fetchExhibitor(place: MPLocation, exhibitorId: String) {
        updateState {
            copy(selectionDetails = SelectionDetails.ExhibitorLoading(place.locationId))
        }
        exhibitorJob = viewModelScope.launch {
            runCatching {
                getExhibitorDetailsUseCase.getExhibitorDetails(
                    floorName = place.floorName,
                    placeFloor = place.floorIndex,
                    exhibitorId = exhibitorId,
                    eventId = mapInitData.eventId,
                )
            }.onSuccess { exhibitor ->
                updateState {
                    copy(
                        selectionDetails = SelectionDetails.LoadedExhibitor(
                            placeId = place.locationId,
                            exhibitorDetails = exhibitor,
                            showRouteButton = venueHasGraph(),
                        ),
                    )
                }
            }.onFailure { error ->
                if (error is CancellationException) return@onFailure
                // Reached only for failures other than cancellation; a fetch cancelled by
                // cancelPendingJobs returns early above, so it never replaces a newer selection
                // with an error.
                updateState {
                    copy(
                        selectionDetails = SelectionDetails.ExhibitorLoadingError(
                            placeId = place.locationId,
                            type = ListingType.Exhibitor,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Same flow as fetchExhibitor, reusing the ExhibitorLoading state while loading, with
     * ListingType.Location for the error.
     */
    private fun fetchLocation(place: MPLocation, locationId: String) {
        updateState {
            copy(selectionDetails = SelectionDetails.ExhibitorLoading(place.locationId))
        }
        locationJob = viewModelScope.launch {
            runCatching {
                getLocationDetailsUseCase.getLocationDetails(
                    locationId = locationId,
                    eventId = mapInitData.eventId,
                )
            }.onSuccess { locationDetails ->
                updateState {
                    copy(
                        selectionDetails = SelectionDetails.LoadedLocationWithBravano(
                            placeId = place.locationId,
                            locationDetails = locationDetails,
                            showRouteButton = venueHasGraph(),
                        ),
                    )
                }
            }.onFailure { error ->
                if (error is CancellationException) return@onFailure
                updateState {
                    copy(
                        selectionDetails = SelectionDetails.ExhibitorLoadingError(
                            placeId = place.locationId,
                            type = ListingType.Location,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Shows the place synchronously with its formatted floor text; the route button depends on the
     * venue having a graph.
     */
    private fun selectPlace(place: MPLocation) {
        updateState {
            copy(
                selectionDetails = SelectionDetails.StandardPlace(
                    name = place.name,
                    placeId = place.locationId,
                    additionalText = levelTextCreator.format(place.floorName, place.floorIndex),
                    showRouteButton = venueHasGraph(),
                ),
            )
        }
    }

    /**
     * Any failure becomes a null config, which leaves positioning unstarted and the button
     * EmptyState; the button is refreshed in both cases.
     */
    private fun fetchPositioningProviderConfig() {
        viewModelScope.launch {
            val config = runCatching {
                quadaRixRepository.getPositioningSource(
                    eventId = mapInitData.eventId,
                    positionProvider = mapInitData.positioningProviderParams,
                )
            }.getOrNull()
            positioningLocation = config
            config?.let {
                viewStateMutable.setValue(StartIndoorPositioningEvent(it, false))
            }
            refreshLocationButtonState()
        }
    }

    /**
     * A position counts only if the venue bounds contain it; with no venue or no bounds the check
     * is false and the outside-venue toast is shown.
     */
    private fun handleLocationStatus(locationStatus: LocationStatus.Located) {
        val bounds = currentVenue?.bounds
        val isLocationWithinBounds = bounds?.contains(locationStatus.location.latLng) == true
        if (isLocationWithinBounds) {
            shouldRefocus = true
            eventsMutable.setValue(
                MapEvent.FocusPositionEvent(
                    locationStatus.location.latLng,
                    locationStatus.location.floorIndex,
                ),
            )
            updateState {
                copy(locationButtonState = RouteDetailsState.IdleState)
            }
        } else {
            eventsMutable.setValue(MapEvent.ShowToast(ResourceIds.outsideVenueMessage))
        }
    }

    /**
     * Used only once a positioning config exists; otherwise locationButtonState returns EmptyState
     * before reaching here.
     */
    private fun toLocationButtonState(locationStatus: LocationStatus): RouteDetailsState {
        return when (locationStatus) {
            LocationStatus.Initializing, LocationStatus.Loading -> RouteDetailsState.LoadingState
            is LocationStatus.Located -> RouteDetailsState.FailedState
            LocationStatus.Unavailable -> RouteDetailsState.ReadyState
        }
    }

    /**
     * A single-leg route hides the header. With 3 legs at step 3, next is hidden and previous is
     * visible; at step 1 it is the other way round.
     */
    private fun createStepState(numberOfSteps: Int, currentStep: Int): RouteHeaderState {
        return if (numberOfSteps > 1) {
            RouteHeaderState.Visible(
                numberOfSteps = numberOfSteps,
                nextStepVisible = currentStep < numberOfSteps,
                previousStepVisible = currentStep > 1,
            )
        } else {
            RouteHeaderState.HiddenState
        }
    }

    /**
     * Resolves a new step from the current one and clamps it to 1..leg count. For example step 3
     * of 3 plus 1 gives 4, clamped back to 3.
     */
    private fun updateStep(indexResolver: (Int) -> Int) {
        updateState {
            val currentController = requireNotNull(routeController)
            val stepCount = currentController.route.legs.size
            val nextIndex = indexResolver(currentController.currentStep).coerceIn(1, stepCount)
            copy(
                routeController = currentController.copy(
                    currentStep = nextIndex,
                    header = createStepState(stepCount, nextIndex),
                ),
            )
        }
    }

    private fun advanceStep(difference: Int) {
        updateStep { it + difference }
    }

    /**
     * Recomputes the button from the current config and location status; it has no effect unless
     * the map state is shown.
     */
    private fun refreshLocationButtonState() {
        updateState { copy(locationButtonState = locationButtonState()) }
    }

    private fun locationButtonState(): RouteDetailsState {
        positioningLocation ?: return RouteDetailsState.EmptyState
        val locationStatus = locationServiceRepository.currentStatus()
        return toLocationButtonState(locationStatus)
    }

    /**
     * Floor priority is the initial focus location, then the remembered user floor, then the venue
     * default.
     */
    private fun initializeVenue(venue: MPVenue) {
        val initialLocationToFocus = resolveLocation(venue)
        val showSearchBar = quadaRixRepository.isLocationSourceAvailable()
        val selectedFloor = initialLocationToFocus?.floorIndex
            ?: selectedFloorIndex
            ?: venue.defaultFloor

        // Posted before focusing and fetching, so the updateState calls in those paths find
        // MapWithBoundaries. The default zoom is set up only when no focus place is configured.
        postState(
            MapScreenState.MapWithBoundaries(
                toolbarTitle = mapInitData.title,
                showSearchBar = showSearchBar,
                viewBounds = venue.bounds,
                selectedFloor = selectedFloor,
                selectionDetails = null,
                searchState = SearchState.Idle,
                routeController = null,
                locationButtonState = locationButtonState(),
                shouldSetUpMapDefaultZoomLevel = mapInitData.focusPlace == null,
            ),
        )

        // Analytics below are recorded each time the map state is rebuilt from a non-map state.
        focusVenue(initialLocationToFocus, venue)
        fetchPositioningProviderConfig()
        observePositionChanges()

        tracker.trackScreen(EventMapScreen)
        eventViewAnalyticsUseCase.trackEventView(mapInitData.viewId, mapInitData.eventId)
    }

    /**
     * Each position emission only refreshes the location button; the position value itself is not
     * used here.
     */
    private fun observePositionChanges() {
        positionJob?.cancel()
        positionJob = positionRepository.getPositionFlow()
            .onEach {
                refreshLocationButtonState()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Re-sends an already fetched config without the pending flag; nothing is sent if none was
     * fetched.
     */
    private fun publishPositioningLocation() {
        positioningLocation?.let { location ->
            viewStateMutable.setValue(StartIndoorPositioningEvent(location, false))
        }
    }

    /**
     * False when no venue is loaded.
     */
    private fun venueHasGraph(): Boolean {
        return currentVenue?.hasGraph() ?: false
    }

    /**
     * Applies the change to the current map state; in Loading, Empty or Unavailable the call is
     * dropped.
     */
    private fun updateState(function: MapScreenState.MapWithBoundaries.() -> MapScreenState.MapWithBoundaries) {
        val currentState = state
        if (currentState is MapScreenState.MapWithBoundaries) {
            postState(function(currentState))
        }
    }

    /**
     * Creates the view model for one screen's MapInitData.
     */
    public interface Factory {
        public fun create(mapInitData: MapInitData): MapViewModel
    }
}
