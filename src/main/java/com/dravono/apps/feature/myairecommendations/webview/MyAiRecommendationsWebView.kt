/*
 * Shows the recommendations page in a web view, with a progress indicator and an animated error
 * panel drawn over it in one box. All three read and change one remembered web view state. The
 * configurator comes from the activity's Hilt entry point, so an activity must host this
 * composable. Two effects handle later changes: one loads a new URL, and one reloads the page when
 * a refresh is forced. After a forced reload it calls back so the caller can clear the flag.
 */
package com.dravono.apps.feature.myairecommendations.webview

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.composable.PageLoadErrorComponent
import com.dravono.apps.core.ui.web.composable.PageLoadProgressIndicator
import com.dravono.apps.core.ui.web.composable.SimpleWebViewComponent
import com.dravono.apps.core.ui.web.rememberWebViewState
import com.dravono.apps.feature.myairecommendations.MyAiRecommendationsUiState
import dagger.hilt.android.EntryPointAccessors

@Composable
private fun HandleErrorUiState(webViewState: WebViewState, url: String) {
    val error = webViewState.error
    // The panel shows only while the state reports loading and an error exists, and retrying
    // reloads the current URL.
    AnimatedVisibility(
        visible = webViewState.isLoading && error != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // During the fade-out the content can still be composed after the error has become null,
        // so this check skips the panel then.
        if (error != null) {
            // retry loading the page from the error component
            PageLoadErrorComponent(error) { webViewState.webView?.loadUrl(url) }
        }
    }
}

@Composable
private fun HandleWebViewUrlLoading(webViewState: WebViewState, url: String) {
    // This runs on first composition and on each URL change. If the web view hasn't been created
    // yet, nothing happens for that URL.
    LaunchedEffect(key1 = url) {
        // handle selecting an other url to load events
        webViewState.webView?.run {
            // If the view already holds this URL and is still loading, the state is marked
            // finished instead of loading the page a second time.
            if (originalUrl == url && webViewState.isNotFinished) {
                webViewState.state = LoadingState.Finished
            } else loadUrl(url)
        }
    }
}

@Composable
internal fun MyAiRecommendationsWebView(
    uiState: MyAiRecommendationsUiState,
    modifier: Modifier,
    onRedirectUrl: (url: String) -> Unit,
    resetForceRefresh: () -> Unit,
) {
    val webViewState = rememberWebViewState()
    val activity = LocalActivity.current
    // With no keys, this looks up the entry point only once for this composition. requireNotNull
    // throws when there is no hosting activity.
    val webViewModel = remember {
        EntryPointAccessors.fromActivity(
            requireNotNull(activity),
            MyAiRecommendationsWebViewProvider::class.java
        ).recommendationsWebViewModel
    }
    Box(modifier = modifier) {
        SimpleWebViewComponent(
            startUrl = uiState.url,
            state = webViewState,
            webViewConfigurator = webViewModel,
            onRedirectUrl = onRedirectUrl
        )
        PageLoadProgressIndicator(loadingState = webViewState.state)
        HandleWebViewUrlLoading(webViewState, uiState.url)
        HandleErrorUiState(webViewState, uiState.url)
    }
    LaunchedEffect(key1 = uiState.forceRefresh) {
        // handle reloading on force refresh
        webViewState.webView?.run {
            // The page reloads only when the flag is true and loading has finished. If the page is
            // still loading, the flag stays set and this does not run again until the flag
            // changes.
            if (uiState.forceRefresh && !webViewState.isNotFinished) {
                reload()
                resetForceRefresh()
            }
        }
    }
}
