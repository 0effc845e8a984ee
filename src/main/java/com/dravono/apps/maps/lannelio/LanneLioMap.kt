/*
 * Hosts a native plan view inside Compose, with one presenter per mapKey whose load states are
 * passed on to the callbacks. The update block of the AndroidView applies the initial position,
 * any focus action and the highlighted exhibitor ids each time it runs. A separate composable
 * builds a positioning provider from the config and pauses or resumes it as permissions and
 * services change. In inspection mode a plain placeholder is drawn instead and no presenter is
 * created.
 */
package com.dravono.apps.maps.lannelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import bravano.BasicExhibitorConverter
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.launch
import app.plan.PlanView
import app.fplan.model.LoadState

@Composable
fun LanneLioMap(
    modifier: Modifier = Modifier,
    focusedElement: FocusedElement?,
    mapKey: String,
    storage: BasicExhibitorConverter,
    providerFactory: LanneLioMapPositioningProviderFactory,
    config: PositioningSystemConfig?,
    highlightedExhibitorIds: ImmutableSet<String>,
    initialPosition: InitialPositionParameters?,
    reloadPlan: Boolean,
    callbacks: LanneLioMapCallbacks
) {
    // Rebuilt only when focusedElement or callbacks change. The done callback fires only for a
    // non-null element, so the caller can clear it after it has been applied once.
    val onFocus: (PlanView) -> Unit = remember(key1 = focusedElement, key2 = callbacks) {
        { presenter ->
                focusOnElement(presenter = presenter, focusedElement = focusedElement)
                if (focusedElement != null) {
                    callbacks.onMapFocusActionDone()
                }
        }
    }
    // Applies the initial position and reports it done only when a position is given. A null
    // position does nothing.
    val onInitialPosition: (PlanView) -> Unit = remember(key1 = initialPosition, key2 = callbacks) {
        { presenter ->
            initialPosition?.let {
                presenter.setInitialPosition(it)
                callbacks.onUserLocationSetDone()
            }
        }
    }

    // Returns before the presenter is created, so previews never build the native view.
    if (LocalInspectionMode.current) {
        PreviewPlaceholder(modifier)
        return
    }
    // Lets the presenter and the long-running collector read the latest callbacks without being
    // recreated.
    val currentCallbacks by rememberUpdatedState(callbacks)
    // A new mapKey creates a new presenter, and the previous presenter's details are hidden when
    // it is disposed.
    val presenter = remember(mapKey) { MapPresenterFactory.createMapPresenter(currentCallbacks, mapKey) }
    DisposableEffect(presenter) { onDispose { presenter.hideDetails() } }

    LocationProviderBindingComponent(
        presenter = presenter,
        providerFactory = providerFactory,
        config = config,
    )
    LaunchedEffect(presenter) {
        presenter.stateFlow.collect { state ->
            when (state) {
                LoadState.Initialization, is LoadState.Loading -> currentCallbacks.onMapStartedToLoad()
                LoadState.Ready -> {
                    currentCallbacks.onMapLoadedSuccessfully()
                    // Runs in a child coroutine, so the collector keeps receiving states while
                    // storage is filled.
                    launch { presenter.setLoadedDataOnStorage(storage) }
                }
                is LoadState.Error -> currentCallbacks.onMapLoadingError(state.error)
            }
        }
    }
    // Keyed on reloadPlan, so a reload happens once each time the flag turns true, not on every
    // recomposition while it stays true.
    LaunchedEffect(reloadPlan) {
        if (reloadPlan) {
            presenter.reloadPlan()
        }
    }

    // Forces a fresh AndroidView when the presenter changes, because the factory runs only once
    // per view instance.
    key(presenter) {
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = { context ->
                presenter.view
            },
            update = { view ->
                onInitialPosition(presenter)
                onFocus(presenter)
                presenter.highlightExternalIds(highlightedExhibitorIds.toList())
            },
        )
    }
}

@Composable
private fun LocationProviderBindingComponent(
    presenter: PlanView, providerFactory: LanneLioMapPositioningProviderFactory, config: PositioningSystemConfig?
) {
    // The provider is remembered on ccConfig alone, so other config changes keep the same
    // provider.
    val ccConfig = config?.ccConfig
    val locationProvider = remember(ccConfig) {
        ccConfig?.let { providerFactory.createPositioningProvider(ccConfig) }
    }
    // A missing config counts as not allowed, which pauses any existing provider.
    val serviceEnabledAndAllowed = config?.permissionsGrantedAndServicesEnabled ?: false
    LaunchedEffect(serviceEnabledAndAllowed) {
        if (!serviceEnabledAndAllowed) {
            locationProvider?.pauseUpdates()
        } else {
            locationProvider?.resumeUpdates()
        }
    }
    // Rebinds the provider when either the presenter or the provider changes, and clears
    // highlights on dispose.
    DisposableEffect(presenter, locationProvider) {
        locationProvider?.let(presenter::setLocationProvider)
        onDispose { presenter.clearHighlights() }
    }
}

@Composable
private fun PreviewPlaceholder(modifier: Modifier) {
    Box(modifier = modifier.fillMaxWidth().background(color = Color.Magenta))
}

/**
 * Booth and exhibitor actions fall back to the name when externalId is null. A null element leaves
 * the map unchanged.
 */
private fun focusOnElement(presenter: PlanView, focusedElement: FocusedElement?) {
    when (focusedElement) {
        is FocusedElement.Route -> {
            presenter.showRoute(focusedElement)
        }
        is FocusedElement.FocusCategoryAction -> {
            presenter.setPlanName(focusedElement.nameOrSlug)
        }
        is FocusedElement.ExhibitorOrBoothAction.BoothAction -> {
            presenter.focusOn(focusedElement.externalId ?: focusedElement.name)
        }
        is FocusedElement.ExhibitorOrBoothAction.ExhibitorAction -> {
            presenter.selectMarker(focusedElement.externalId ?: focusedElement.name)
        }
        FocusedElement.FitToBoundsAction -> {
            presenter.fitBounds()
        }
        FocusedElement.ClearAction -> {
            presenter.resetMap()
        }
        // The bookmarked exhibitors are highlighted through highlightedExhibitorIds.
        FocusedElement.BookmarksAction -> Unit
        null -> {
            /* do nothing */
        }
    }
}
