/*
 * Hosts a cached WebView for the start page, with a progress indicator and a fading error view
 * whose retry reloads the start URL. One remembered WebViewState is shared by the web view, both
 * effects, the indicator and the error view. The effects act only once that state holds a WebView.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import android.webkit.WebView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.composable.PageLoadErrorComponent
import com.dravono.apps.core.ui.web.composable.PageLoadProgressIndicator

@Composable
internal fun HomePageWebViewComponent(
    startUrl: String,
    webviewCacheKey: String,
    forceRefresh: Boolean,
    onRedirectedToUrl: (String) -> Unit,
    onForceRefreshStarted: () -> Unit
) {
    val webViewState = remember { WebViewState() }
    val startUrlState = rememberUpdatedState(startUrl)
    Box {
        CachableWebViewInternalComponent(
            startUrl = startUrl,
            webviewCacheKey = webviewCacheKey,
            state = webViewState,
            onRedirectedToUrl = onRedirectedToUrl
        )

        // Runs again each time startUrl changes, and does nothing while the state has no WebView
        // yet.
        LaunchedEffect(startUrl) {
            webViewState.run {
                webView?.run {
                    // Already showing the start page and done loading: only mark it finished.
                    if (originalUrl == startUrl && isNotFinished.not()) {
                        state = LoadingState.Finished
                    } else {
                        loadUrl(startUrl)
                    }
                }
            }
        }

        val onRefreshStarted = rememberUpdatedState(onForceRefreshStarted)

        // Keyed on the flag, so a reload happens when it becomes true. The callback fires only
        // after reload(), and not at all without a WebView.
        LaunchedEffect(forceRefresh) {
            if (forceRefresh) {
                webViewState.webView?.run {
                    reload()
                    onRefreshStarted.value()
                }
            }
        }
        PageLoadProgressIndicator(webViewState.state)
        val pageLoadError = webViewState.error

        // AnimatedVisibility keeps composing its content while fading out, so the inner null check
        // stops the error view from drawing once the error has cleared.
        AnimatedVisibility(
            visible = webViewState.isLoading && pageLoadError != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            if (pageLoadError != null) {
                PageLoadErrorComponent(pageLoadError) {
                    // Reads the updated state so that retry loads the latest startUrl, not the one
                    // captured when this lambda was made.
                    webViewState.webView?.loadUrl(startUrlState.value)
                }
            }
        }
    }
}
