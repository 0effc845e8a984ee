/*
 * Shows a web page in a Compose tree, using a WebView taken from a cache and wrapped in a
 * SwipeRefreshLayout for pull-to-refresh. The factory acquires the cached entry by key and wires
 * progress, navigation and refresh to the given WebViewState. On release, the WebView is found
 * again by its tag, detached, and stored back under the same key. The stored bundle says whether
 * loading had finished, so a later acquire can mark the state finished at once.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webview.MutableContextWebView
import app.webview.WebViewEntry
import app.webview2.ProgressFileChooserClient
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.createWebViewClient
import composeui.detach
import dagger.hilt.android.EntryPointAccessors

@Composable
fun CachableWebViewInternalComponent(
    startUrl: String,
    webviewCacheKey: String,
    state: WebViewState,
    onRedirectedToUrl: (url: String) -> Unit,
) {
    // AndroidView's factory and the clients it installs are created once, so they read these
    // holders instead of capturing the first parameter values.
    val startUrlState = rememberUpdatedState(startUrl)
    val webViewStateState = rememberUpdatedState(state)
    val onUrlForWarreningState = rememberUpdatedState(onRedirectedToUrl)

    val activity = LocalActivity.current
    // Looked up once per composition. requireNotNull throws if no Activity is present.
    val webViewCache = remember {
        EntryPointAccessors.fromActivity(
            requireNotNull(activity), WebViewDependencies::class.java
        ).webViewCache
    }
    val fileChooserHandler = remember {
        EntryPointAccessors.fromActivity(requireNotNull(activity), WebViewDependencies::class.java).webViewConfigurator
    }
    // Converts the loaded flag to and from the bundle kept with each cache entry.
    val loadTracker = remember {
        PageLoadedBundle()
    }

    // Setting the tag is required, because onRelease looks the WebView up by that tag, and the !!
    // there throws if it is missing.
    return AndroidView(
        factory = { context ->
            val swipeRefreshLayout = SwipeRefreshLayout(context)
            val entry = webViewCache.acquire(key = webviewCacheKey, context = context)

            if ((loadTracker.isPageLoaded(entry.bundle))) {
                // A reused WebView whose page had already loaded gets no fresh progress callbacks,
                // so the state is set to finished directly.
                state.state = LoadingState.Finished
            }

            val webView = entry.webView
            fileChooserHandler.configure(webView)

            webView.invalidate()
            webView.webChromeClient = ProgressFileChooserClient({ progress ->
                if (webViewStateState.value.state is LoadingState.Finished) {
                    // Once finished, late progress reports are dropped so the state never goes
                    // back to loading.
                    return@ProgressFileChooserClient
                }

                // Progress arrives as a whole percentage, so a report of 40 becomes Loading(0.4).
                webViewStateState.value.state = LoadingState.Loading(progress / 100f)
            })
            webView.webViewClient = createWebViewClient(
                webViewStateProvider = { webViewStateState.value },
                startUrlProvider = { startUrlState.value },
                onRedirectedToUrlProvider = { onUrlForWarreningState.value },
                swipeRefreshLayout = swipeRefreshLayout,
            )

            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh reloads the current page in the same WebView.
                webView.reload()
            }
            webViewStateState.value.webView = webView
            webView.tag = "homePageWebView"
            swipeRefreshLayout.addView(webView)
            swipeRefreshLayout
        },
        // Hands the web view back to the cache so it can be reused later.
        onRelease = { swipeRefreshLayoutWithWebView ->
            val webViewToCache = swipeRefreshLayoutWithWebView.findViewWithTag<MutableContextWebView>("homePageWebView")!!
            webViewToCache.detach()
            webViewCache.store(
                key = webviewCacheKey,
                entry = WebViewEntry(
                    webView = webViewToCache,
                    bundle = loadTracker.createBundle(!webViewStateState.value.isNotFinished),
                )
            )

            webViewStateState.value.webView = null
        }
    )
}
