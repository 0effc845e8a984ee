/*
 * Hosts a web-based map in a Compose screen. The public InvisualMapScreen builds its view model
 * from the given parameters and collects its UI state, screen state and command stream, then hands
 * rendering to a private overload that wraps a WebView in a Scaffold. View-model commands are
 * loaded into the WebView one at a time. Navigation events start an activity and are then reset,
 * and error messages show a snackbar that is cleared once it finishes. Every page load goes
 * through loadUrlOrShowError, which loads the URL only when the network check passes and otherwise
 * puts the state into the no-connection error that the error screen reacts to.
 */
package com.dravono.apps.maps.invisual

import android.webkit.WebView

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.compose.components.SimpleTopAppBar
import com.dravono.apps.core.ui.utils.NetworkStatus as NetworkUtils
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewError
import com.dravono.apps.core.ui.web.WebViewNavigator
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.composable.WebViewContent
import com.dravono.apps.core.ui.web.composable.PageLoadErrorComponent as WebViewErrorScreen
import com.dravono.apps.core.ui.web.rememberWebViewState

import entrypoints.ActivityEntryPoints

import kotlinx.coroutines.launch

import app.config.InvisualMapParameters

/**
 * The default view model comes from the Hilt assisted factory, whose create32 receives the screen
 * parameters wrapped in InvisualMapViewModelInit.
 */
@Composable
fun InvisualMapScreen(
    parameters: InvisualMapParameters,
    viewModel: InvisualMapViewModel = hiltViewModel<InvisualMapViewModel, InvisualMapViewModel.Factory>(
        creationCallback = { factory -> factory.create32(InvisualMapViewModelInit(parameters)) }
    ),
    onClose: () -> Unit
) {
    val webViewState = rememberWebViewState()
    val activity = LocalActivity.current
    // Both entry-point lookups are remembered without keys, so they run once and survive
    // recomposition. requireNotNull throws if the composable is not hosted in an activity.
    val browserNavigator = remember {
        ActivityEntryPoints.get(requireNotNull(activity), BrowserNavigatorEntryPoint::class.java).getBrowserNavigator()
    }
    val mapNavigator = remember {
        ActivityEntryPoints.get(requireNotNull(activity), IntentFactoryProvider::class.java).exhibitorDetailsIntentFactory
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    JsCommandsDispatcher(viewModel, webViewState)

    MapNavigationHandler(
        navigator = mapNavigator,
        navigationEvent = viewModel.screenState.collectAsStateWithLifecycle().value,
        onNavigationConsumed = viewModel::resetScreenState
    )

    SnackbarHandler(
        state = state,
        snackbarHostState = snackbarHostState,
        onSnackbarHidden = viewModel::clearUiMessage
    )

    InvisualMapScreen(
        state = state,
        navigator = browserNavigator,
        webViewState = webViewState,
        onClose = onClose,
        snackbarHostState = snackbarHostState,
        onRefresh = viewModel::onResume
    )
}

@Composable
private fun JsCommandsDispatcher(
    viewModel: InvisualMapViewModel,
    webViewState: WebViewState
) {
    // rememberUpdatedState lets the single long-lived effect below read the latest WebViewState
    // without being restarted.
    val currentWebViewState by rememberUpdatedState(webViewState)

    LaunchedEffect(Unit) {
        viewModel.commands.collect { commands ->
            if (commands.isEmpty()) return@collect

            // Iterates over a copy of the pending commands
            commands.toList().forEach { command ->
                currentWebViewState.webView?.loadUrl(command.toNativePayload())
                viewModel.dropFirstCommand()
            }
        }
    }
}

@Composable
private fun LoadUrlLaunchedEffect(url: String, webViewState: WebViewState) {
    val context = LocalContext.current

    // Keyed on the URL, so the effect reruns only when the map URL changes.
    LaunchedEffect(url) {
        val webView = webViewState.webView ?: return@LaunchedEffect

        // If the WebView already shows this URL and has finished loading, the state is just marked
        // Finished instead of loading the page again.
        if (webView.originalUrl == url && !webViewState.isNotFinished) {
            webViewState.state = LoadingState.Finished
            return@LaunchedEffect
        }

        loadUrlOrShowError(NetworkUtils.isInternetAvailable(context), webView, url, webViewState)
    }
}

@Composable
private fun MapNavigationHandler(
    navigator: ExhibitorDetailsIntentFactory,
    navigationEvent: MapNavigationEvent,
    onNavigationConsumed: () -> Unit
) {
    val activity = LocalActivity.current

    when (navigationEvent) {
        MapNavigationEvent.None -> Unit
        is MapNavigationEvent.OpenExhibitorDetails -> {
            // Keying on the event starts the activity once per event instance.
            // onNavigationConsumed runs even without an activity, so the event is always reset.
            LaunchedEffect(navigationEvent) {
                if (activity != null) {
                    activity.startActivity(
                        navigator.createExhibitorIntent(
                            activity,
                            navigationEvent.exhibitorId,
                            navigationEvent.contentContext
                        )
                    )
                }
                onNavigationConsumed()
            }
        }
    }
}

@Composable
private fun SnackbarHandler(
    state: InvisualMapUiState,
    snackbarHostState: SnackbarHostState,
    onSnackbarHidden: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The snackbar runs in the remembered scope rather than the effect's scope. Clearing the
    // message restarts this effect, and the snackbar must not be cancelled by that.
    // onSnackbarHidden runs only after showSnackbar returns, whether the snackbar was dismissed or
    // timed out.
    LaunchedEffect(snackbarHostState, state.errorMessage) {
        state.errorMessage?.let { message ->
            scope.launch {
                snackbarHostState.showSnackbar(message = message)
                onSnackbarHidden()
            }
        }
    }
}

private fun loadUrlOrShowError(
    isInternetAvailable: Boolean,
    webView: WebView,
    url: String,
    webViewState: WebViewState
) {
    if (isInternetAvailable) {
        webView.loadUrl(url)
        return
    }

    // isLoading is set to true together with the error so that HandleLoadingErrors' condition
    // (loading and error both set) becomes true and the error screen appears.
    webViewState.state = LoadingState.Finished
    webViewState.error = WebViewError.NoNetworkConnection
    webViewState.isLoading = true
}

@Composable
private fun InvisualMapScreen(
    state: InvisualMapUiState,
    navigator: WebViewNavigator,
    webViewState: WebViewState,
    onClose: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onRefresh: () -> Unit
) {
    Scaffold(
        topBar = {
            SimpleTopAppBar(
                state.topBarTitle,
                state.screenContext,
                onClose
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            WebViewContent(
                state.url,
                webViewState,
                navigator
            )

            // This runs after WebViewContent in the same box, so webViewState.webView can already
            // be set by the time the effect reads it.
            LoadUrlLaunchedEffect(state.url, webViewState)

            HandleLoadingErrors(
                webViewState = webViewState,
                url = state.url,
                snackbarHostState = snackbarHostState,
                onRefresh = onRefresh
            )
        }
    }
}

@Composable
private fun HandleLoadingErrors(
    webViewState: WebViewState,
    url: String,
    snackbarHostState: SnackbarHostState,
    onRefresh: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val loading = webViewState.isLoading
    val error = webViewState.error

    // The error screen fades in only while loading is flagged and an error exists. A successful
    // reload that clears either value hides it.
    AnimatedVisibility(
        visible = loading && error != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        if (error != null) {
            // Without an attached WebView there is nothing to retry, so nothing is shown.
            val webView = webViewState.webView ?: return@AnimatedVisibility
            // The string is resolved during composition because the retry callback below is not
            // composable.
            val offlineSnackbarMessage = stringResource(R.string.no_internet_connection)

            // On retry, the network is checked again and the load attempt is repeated with the
            // same rule as the initial load.
            WebViewErrorScreen(error) {
                val hasInternet = NetworkUtils.isInternetAvailable(context)

                loadUrlOrShowError(
                    isInternetAvailable = hasInternet,
                    webView = webView,
                    url = url,
                    webViewState = webViewState
                )

                // When still offline, a snackbar explains why. Otherwise onRefresh (the view
                // model's onResume) runs alongside the reload.
                if (!hasInternet) {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = offlineSnackbarMessage)
                    }
                } else {
                    onRefresh()
                }
            }
        }
    }
}
