// Written from its caller (LanneLioMapActivity): the floor plan screen. The plan of the map key
// (LanneLioMap) under the view model's state: loading and error over the plan, the picked place's
// details sheet (SelectedMapBoothOrExhibitorOrCategoryDetails), the bookmarked exhibitors highlighted, an exhibitor opened through the map navigator;
// over it the search and directions panels (MapScreenSubScreens) and a found route's details.
package com.dravono.apps.maps.lannelio

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.maps.lannelio.routing.DirectionDetails
import com.dravono.apps.core.data.model.ContentContext
import kotlinx.collections.immutable.persistentSetOf
import storage.ExpoFpStorageDelegate

/**
 * Composes the floor plan screen from the view model's state and wires plan, sheet and panel
 * events back to view model methods. The view model is created through its assisted factory with
 * mapState, and hiltViewModel runs creationCallback only when it first creates the view model in
 * this owner, so a later mapState is not handed on.
 */
@Composable
internal fun MapScreen(
    mapNavigator: ExhibitorIntentFactory,
    mapState: LanneLioMapInitData,
    eventId: String,
    deepLink: String,
    storage: ExpoFpStorageDelegate,
    lanneLioMapPositioningProviderFactory: LanneLioMapPositioningProviderFactory,
    closeScreen: () -> Unit,
    viewModel: LanneLioMapViewModel = hiltViewModel<LanneLioMapViewModel, LanneLioMapViewModel.Factory>(
        creationCallback = { factory -> factory.create(mapState) }
    ),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // events holds a one-off event separate from uiState; the effect below acts on it and then
    // clears it.
    val event by viewModel.events.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    // The effect restarts whenever event changes, and every value except OpenExhibitor returns at
    // once.
    LaunchedEffect(event) {
        val open = event as? ExhibitorSelectionState.OpenExhibitor ?: return@LaunchedEffect
        // The exhibitor's content context uses the event's own eventId, not this screen's eventId
        // parameter; with no current activity nothing is started, yet the event is still cleared
        // below.
        activity?.startActivity(mapNavigator.createExhibitorIntent(activity, open.exhibitorId, ContentContext.Event(open.eventId)))
        // Clearing after acting lets the effect open one exhibitor screen per emitted event.
        viewModel.clearEvent()
    }
    // The callbacks are remembered per view model, so the plan receives the same instance across
    // recompositions; each plan event maps straight onto a view model method, for example the
    // plan's refresh click onto dismissError.
    val callbacks = remember(viewModel) {
        LanneLioMapCallbacks(
            onShowDetailsCallback = viewModel::updateDetails,
            onMapLoadedSuccessfully = viewModel::onMapLoaded,
            onMapStartedToLoad = viewModel::showLoading,
            onMapLoadingError = viewModel::onErrorOccurred,
            onDirectionDetails = viewModel::onRouteReceived,
            onMapFocusActionDone = viewModel::onFocusCleared,
            onUserLocationSetDone = viewModel::clearRouteQuery,
            onHighlightBravanoChanged = viewModel::onToggleBookmarks,
            onRefreshClick = viewModel::dismissError,
        )
    }
    // Sheet picks arrive as MapAction values and are turned into the matching FocusedElement,
    // keeping name and externalId, before reaching onFocusChanged.
    val sheetCallbacks = remember(viewModel) {
        LanneLioBottomSheetCallbacks(
            onLocationSelectionChange = { action ->
                viewModel.onFocusChanged(
                    when (action) {
                        is MapAction.ExhibitorOrBoothAction.Booth -> FocusedElement.ExhibitorOrBoothAction.BoothAction(action.name, action.externalId)
                        is MapAction.ExhibitorOrBoothAction.Exhibitor -> FocusedElement.ExhibitorOrBoothAction.ExhibitorAction(action.name, action.externalId)
                    }
                )
            },
            onShowExhibitorDetailsScreenClick = viewModel::openExhibitor,
            onRedirectToBoothClicked = viewModel::reloadDetails,
            onBottomSheetClosed = viewModel::onBottomSheetClosed,
            onRetryLocationDetails = viewModel::refreshDetails,
            onBookmarkClicked = viewModel::onBookmarkClicked,
        )
    }
    // The sheet's measured height in pixels, written by onSizeChanged and read through the
    // provider lambda, so the sheet always reads its latest height; it stays 0 until the first
    // measure.
    val sheetHeight = remember { mutableIntStateOf(0) }
    // Null in Loading and Error, so every loaded?. below falls back: no focus, no config, an empty
    // highlight set, no routing bar and no panel.
    val loaded = state as? MapUiState.Success
    Box(modifier = Modifier.fillMaxSize()) {
        // While a routing subscreen is open the top bar's back ends the route through resetFocus;
        // otherwise opening search clears the route and back closes the screen.
        Scaffold(
            topBar = {
                if (loaded?.subscreen is SubScreen.Routing) DirectionsAppBar(eventId = eventId, onBackPress = viewModel::resetFocus)
                else DefaultMapAppBar(mapName = deepLink, eventId = eventId, onSearchOpen = viewModel::onRouteCleared, onBackPress = closeScreen)
            },
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The plan stays composed in every state, under the loading and error overlays.
                // Exhibitors are highlighted only in the Shown.Selected case, and reloadPlan is
                // true only for an Error whose reloadPlan flag is set.
                LanneLioMap(
                    focusedElement = loaded?.focusAction,
                    mapKey = deepLink,
                    storage = storage,
                    providerFactory = lanneLioMapPositioningProviderFactory,
                    config = loaded?.positioningSystemConfig,
                    highlightedExhibitorIds = (loaded?.highlightBravanoSection as? HighlightBravanoState.Shown.Selected)?.highlightedExhibitorIds ?: persistentSetOf(),
                    initialPosition = loaded?.positionToSetAndFocusOn,
                    reloadPlan = (state as? MapUiState.Error)?.reloadPlan == true,
                    callbacks = callbacks,
                )
                // Drawn after the plan in the same Box, so each overlay sits above it; Success
                // without selectedDetails adds nothing.
                when (val current = state) {
                    MapUiState.Loading -> MapLoadingComponentEntry()
                    is MapUiState.Error -> MapErrorComponentEntry(causeText = current.debugMessage, onRetry = viewModel::dismissError)
                    // The sheet is shown whole: its bar sits below its content (the visible height is the sheet's own).
                    is MapUiState.Success -> current.selectedDetails?.let { details ->
                        SelectedMapBoothOrExhibitorOrCategoryDetails(
                            selectedDetails = details,
                            modifier = Modifier.align(Alignment.BottomCenter).onSizeChanged { sheetHeight.intValue = it.height },
                            callbacks = sheetCallbacks,
                            mainContentVisibleHeightInPxProvider = { sheetHeight.intValue },
                        )
                    }
                }
                (loaded?.subscreen as? SubScreen.Routing)?.let { routing ->
                    DirectionDetails(routeDetails = routing.directionsDetails, modifier = Modifier.align(Alignment.BottomCenter), onEndRouting = viewModel::resetFocus)
                }
            }
        }
        // Placed in the outer Box after the Scaffold, so an open panel covers the top bar as well;
        // it gets null unless the state is loaded and its subscreen is a Panel.
        MapScreenSubScreens(
            eventId = eventId,
            panel = loaded?.subscreen as? SubScreen.Panel,
            onStartRouting = viewModel::routeQueryOrNothing,
            onCloseDirectionsPicker = viewModel::onSelectionCleared,
            onSearchResultSelected = viewModel::onSearchRedirection,
            onSearchDismissed = viewModel::onBottomSheetCleared,
        )
    }
}
