package com.dravono.apps.core.ui.web.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewState

/**
 * Loads [url] into the WebView held by [webViewState] and displays its loading progress
 * and, while loading, its error with a retry action.
 */

@Composable
fun WebViewUrlLoader(
    url: String,
    webViewState: WebViewState,
) {
    // Reruns only when url changes. If no WebView is registered yet, nothing loads until url
    // changes again.
    LaunchedEffect(url) {
        //use original url to compare real address that has been loading
        val webView = webViewState.webView ?: return@LaunchedEffect
        // originalUrl is the address before redirects, so a page reached by redirect from url
        // still counts as already loaded.
        if (webView.originalUrl == url && !webViewState.isNotFinished) {
            //when url is the same as original url, set state to Finished instead of reloading
            webViewState.state = LoadingState.Finished
        } else {
            webView.loadUrl(url)
        }
    }
    PageLoadProgressIndicator(webViewState.state)
    val error = webViewState.error
    // The error is shown only while the state counts as loading.
    AnimatedVisibility(
        visible = webViewState.isLoading && error != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        if (error != null) {
            PageLoadErrorComponent(error) {
                webViewState.webView?.loadUrl(url)
            }
        }
    }
}
