/*
 * Shows a directions screen driven by a RoutingViewModel that is created for the given destination
 * and scoped through hiltViewModelScoped. The view model's uiState feeds the top bar's search
 * fields and the result list. User input flows back through callbacks into the view model.
 * Whenever the state carries an action, that action is mapped to a BoothRoute and handed to
 * initializeRouteFetch. Both the system back gesture and the top bar close through closeScreen.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import insets.scaffoldContentInsets

@Composable
internal fun DirectionsPickerComponent(
    eventId: String,
    destination: RouteTarget,
    initializeRouteFetch: (BoothRoute) -> Unit,
    closeScreen: () -> Unit,
    viewModel: RoutingViewModel = hiltViewModelScoped<RoutingViewModel, RoutingViewModel.Factory> { factory ->
        createViewModel(destination, factory)
    },
) {
    // collectAsState recomposes this function on every new uiState emission.
    val uiState by viewModel.uiState.collectAsState()
    // A null action launches nothing; the effect runs again only when the action value changes, or
    // when it leaves composition and returns.
    uiState.action?.let { routeFetchAction ->
        LaunchedEffect(routeFetchAction) {
            initializeRouteFetch(toRouteFetchState(routeFetchAction))
        }
    }
    // Keyed on viewModel, so the callbacks object keeps its identity across recompositions and is
    // rebuilt only for a different view model instance.
    val searchFieldsActions = remember(viewModel) {
        DirectionsHeaderFieldsCallbacks(
            onFromTextChanged = viewModel::onFromTextChanged,
            onToTextChanged = viewModel::onToTextChanged,
            onFromTextFocused = viewModel::focusFromField,
            onToTextFocused = viewModel::focusToField,
            onSwapButtonPressed = viewModel::swapLocations,
        )
    }
    BackHandler(onBack = closeScreen)
    // The Scaffold pads only horizontal safe-drawing insets itself; the Column consumes the
    // content padding so descendants do not apply those insets again.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
        ),
        topBar = {
            DirectionsTopAppBar(
                eventId,
                closeScreen,
                uiState.topSectionState,
                searchFieldsActions,
            )
        },
        contentWindowInsets = WindowInsets.scaffoldContentInsets,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding)
                    .fillMaxSize(),
            ) {
                // Exhibitor booth selections with a null exhibitorId are ignored; the booth id is
                // passed through unchanged.
                DirectionsResult(
                    uiState.bottomListState,
                    viewModel::useCurrentLocation,
                    { exhibitorId, boothId -> exhibitorId?.let { viewModel.selectExhibitorBooth(it, boothId) } },
                    viewModel::selectBooth,
                )
            }
        },
    )
}

private fun createViewModel(
    destination: RouteTarget,
    factory: RoutingViewModel.Factory,
) = factory.create(RoutingInitData(destination))

fun toRouteFetchState(routeFetchAction: DirectionAction): BoothRoute =
    mapRouteFetchAction(routeFetchAction)

/**
 * The when has no else branch, so each new DirectionAction subtype needs its own BoothRoute
 * mapping here; booth names are copied as they are.
 */
private fun mapRouteFetchAction(routeFetchAction: DirectionAction): BoothRoute =
    when (routeFetchAction) {
        is DirectionAction.FromBoothToBooth -> BoothRoute.FromBoothToBooth(
            routeFetchAction.fromBoothName,
            routeFetchAction.toBoothName,
        )

        is DirectionAction.FromBoothToUserLocation ->
            BoothRoute.FromBoothToUserLocation(routeFetchAction.fromBoothName)

        is DirectionAction.FromUserLocationToBooth ->
            BoothRoute.FromUserLocationToBooth(routeFetchAction.toBoothName)
    }
