/*
 * Builds a CallbackWebViewClient that records main-frame failures and loading progress in a
 * WebViewState and hands navigations to a redirect callback. The providers are invoked inside each
 * callback, so the current state, start URL and handler are used. On an HTTP or resource error for
 * the main frame it stores the error and loads about:blank. Because shouldOverrideUrlLoading
 * always returns true, the WebView itself never follows a navigation that reaches that callback.
 */
package com.dravono.apps.core.ui.web

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webview2.CallbackWebViewClient

fun createWebViewClient(
    webViewStateProvider: () -> WebViewState,
    startUrlProvider: () -> String,
    onRedirectedToUrlProvider: () -> (String) -> Unit,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
): CallbackWebViewClient =
    CallbackWebViewClient(
        // HTTP error: BAD_REQUEST INTERNAL_SERVER_ERROR ...
        onReceivedHttpError = { webView, request, errorResponse ->

            if (request.isForMainFrame) {
                // Set ERROR state
                webViewStateProvider()
                    .error = WebViewError.Http(errorResponse.statusCode)

                // Show blank page
                webView.loadUrl("about:blank")
            }
        },

        // Resources have failed to load up to ERR_UNKNOWN, such as
        // ERR_INTERNET_DISCONNECTED, ERR_TIMED_OUT, etc.
        onReceivedError = { webView, request, error ->

            if (request.isForMainFrame) {
                // Set ERROR state
                webViewStateProvider()
                    .error =
                    WebViewError.WebResource(error.errorCode, error.description.toString())

                // Show blank page
                webView.loadUrl("about:blank")
            }

        },

        onPageFinished = { url ->
            if (url == startUrlProvider()) {
                // Only the start URL marks Finished; any other page, such as about:blank, leaves
                // the state as it is.
                webViewStateProvider().state = LoadingState.Finished
            }

            swipeRefreshLayout?.isRefreshing = false
        },

        onPageStarted = { url ->
            webViewStateProvider().run {
                if (url == startUrlProvider()) {
                    state = LoadingState.Loading(progress = 0F)
                }

                // Recomputed on every page start: true only for about:blank, which the error
                // handlers load, and false for any other URL.
                isLoading = url.startsWith("about:blank", ignoreCase = true)
            }
        },

        shouldOverrideUrlLoading = { request ->
            onRedirectedToUrlProvider().invoke(request.url.toString())
            return@CallbackWebViewClient true
        }
    )
