package com.dravono.apps.feature.people.completeprofile

import android.graphics.Color
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.core.ui.web.composable.BaseWebViewComponent
import com.dravono.apps.core.ui.web.composable.WebViewUrlLoader
import com.dravono.apps.core.ui.web.rememberWebViewState
import com.dravono.apps.core.ui.web.WebViewState
import dagger.hilt.android.EntryPointAccessors
import filechooser.FileChooserContract
import filechooser.WebViewFileChooserRequest as FileChooserRequest

//region Helpers
/**
 * Composable which subscribe to [CompleteProfileViewModel] navigation flow and trigger the [onDismiss] callback when receive the [CompleteProfileNavigation.Dismiss] signal.
 */
@Composable
private fun CompleteProfileNavigation(viewModel: CompleteProfileViewModel, onDismiss: () -> Unit) {
    when (val navigation = viewModel.navigationFlow.collectAsStateWithLifecycle().value) {
        // The effect is keyed on the signal, and the signal is reset afterwards so Dismiss is not
        // replayed when this is composed again.
        CompleteProfileNavigation.Dismiss -> LaunchedEffect(navigation) {
            onDismiss()
            viewModel.resetNavigation()
        }

        CompleteProfileNavigation.None -> Unit
    }
}
//endregion

/**
 * Composable Android Webview that embed the complete profile web page.
 *
 * It configure the Webview JS interface to respond to our web page event.
 * It also UrlLoader that load a new url when receive one from [CompleteProfileViewModel] and insert it in the webview.
 *
 * @param eventSlug The slug of the event.
 * @param onDismiss The callback to call when the user dismiss the complete profile.
 * @param viewModel The view model that handle the complete profile business logic.
 */
@Composable
internal fun CompleteProfileWebViewComponent(
    eventSlug: String,
    onDismiss: () -> Unit,
    viewModel: CompleteProfileViewModel = hiltViewModel(
        creationCallback = { factory: CompleteProfileViewModel.CompleteProfileViewModelFactory ->
            factory.create(eventSlug)
        },
    )
) {
    val webViewState = rememberWebViewState()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    // Created once per composition. It throws if there is no hosting activity.
    val webView = remember {
        requireNotNull(activity)
        EntryPointAccessors.fromActivity(activity, CompleteProfileWebViewProvider::class.java).createWebView()
    }

    // State to hold the ValueCallback from onShowFileChooser
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    // Launcher for file selection
    val launcher = rememberLauncherForActivityResult(FileChooserContract()) { uris ->
        onFilesSelected(fileCallback, uris)
    }

    // Keeps the latest onDismiss for the back handler and the navigation effect without restarting
    // them.
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    CompleteProfileNavigation(viewModel = viewModel, onDismiss = currentOnDismiss)

    BackHandler { webViewState.handleBack(currentOnDismiss) }

    Box {
        BaseWebViewComponent(
            startUrl = uiState.url,
            state = webViewState,
            webViewConfigurator = webView,
            fileChooser = { _, callback, params ->
                onShowFileChooser(
                    launcher = launcher,
                    state = fileCallback,
                    callback = callback,
                    params = params,
                )
            },
            onWebViewReady = WebView::configureWebView,
        )
        WebViewUrlLoader(url = uiState.url, webViewState = webViewState)
    }
}

private fun onFilesSelected(state: MutableState<ValueCallback<Array<Uri>>?>, uris: List<Uri>) {
    // An empty selection becomes null, which the WebView treats as cancelled; for example, 0 URIs
    // gives null and 2 URIs give an array of 2.
    val filteredUris = if (uris.isNotEmpty()) {
        uris.toTypedArray()
    } else {
        null
    }
    state.value?.onReceiveValue(filteredUris)
    // Cleared so that a later result cannot deliver to the same callback twice.
    state.value = null
}

private fun WebViewState.handleBack(onBack: () -> Unit) {
    val webView = this.webView
    // Goes back through the page history first and dismisses only when there is no history or no
    // WebView attached yet.
    if (webView != null && webView.canGoBack()) {
        webView.goBack()
    } else {
        onBack.invoke()
    }
}

private fun onShowFileChooser(
    launcher: ManagedActivityResultLauncher<FileChooserRequest, List<@JvmSuppressWildcards Uri>>,
    state: MutableState<ValueCallback<Array<Uri>>?>,
    callback: ValueCallback<Array<Uri>>,
    params: WebChromeClient.FileChooserParams
): Boolean {
    // Any request still pending from an earlier chooser is answered with null first, so the
    // WebView is never left waiting on an unanswered callback.
    state.value?.onReceiveValue(null)
    state.value = callback
    launcher.launch(
        FileChooserRequest(
            acceptTypes = params.acceptTypes.toList(),
            allowMultiple = params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
        ),
    )
    // Returning true tells the WebView this code handles the chooser and will call the callback
    // later.
    return true
}

private fun WebView.configureWebView() {
    setBackgroundColor(Color.TRANSPARENT)
    setOnTouchListener { view, _ ->
        // Prevent the parent from intercepting the touch events of the web page
        view.parent?.requestDisallowInterceptTouchEvent(true)
        // Returning false still lets the page receive the touch.
        false
    }
}
