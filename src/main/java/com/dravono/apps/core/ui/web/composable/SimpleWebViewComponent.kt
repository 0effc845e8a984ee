package com.dravono.apps.core.ui.web.composable

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewConfigurer as WebViewConfigurator
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.createWebViewClient
import composeui.ViewDetacher
import app.webview2.ProgressFileChooserClient

/**
 * This composable display a WebView with a swipe to refresh feature.
 *
 * @param startUrl the url handed to the WebView client, always read with its latest value
 * @param state holds the WebView and its loading state
 * @param webViewConfigurator attached when the WebView is created and detached when it is released
 * @param onRedirectUrl callback that is trigger when a redirection is detected
 */

@Composable
fun SimpleWebViewComponent(
    startUrl: String,
    state: WebViewState,
    webViewConfigurator: WebViewConfigurator,
    onRedirectUrl: (String) -> Unit = {}
) {
    /**
     * The WebView callbacks read these through updated state so they always see the latest values.
     */
    val startUrlRef by rememberUpdatedState(startUrl)
    val stateRef by rememberUpdatedState(state)

    // The factory builds the view once; onRelease undoes that setup so the configurator and the
    // state no longer hold the released WebView.
    AndroidView(
        factory = { context ->
            createRefreshableWebView(
                webViewConfigurator = webViewConfigurator,
                state = { stateRef },
                startUrl = { startUrlRef },
                onRedirectUrl = { onRedirectUrl },
                context = context
            )
        },
        onRelease = { swipeRefreshLayoutWithWebView ->
            configureWebView(
                webViewConfigurator = webViewConfigurator,
                state = stateRef,
                swipeRefreshLayoutWithWebView = swipeRefreshLayoutWithWebView
            )
        },
    )
}

private fun createRefreshableWebView(
    webViewConfigurator: WebViewConfigurator,
    state: () -> WebViewState,
    startUrl: () -> String,
    onRedirectUrl: () -> (String) -> Unit,
    context: Context
): SwipeRefreshLayout {
    val swipeRefreshLayout = SwipeRefreshLayout(context)
    val webView = WebView(context)
    webViewConfigurator.attach(webView)
    webView.invalidate()
    webView.webChromeClient = ProgressFileChooserClient(
        onProgressChanged = { progress ->
            if (state().state !is LoadingState.Finished) {
                // WebView progress runs from 0 to 100 and is stored as a fraction, so 40 becomes
                // 0.4f. Once the state is Finished, later progress events leave it unchanged.
                state().state = LoadingState.Loading(progress / 100f)
            }
        }
    )
    webView.webViewClient = createWebViewClient(
        webViewStateProvider = state,
        startUrlProvider = startUrl,
        onRedirectedToUrlProvider = onRedirectUrl,
        swipeRefreshLayout = swipeRefreshLayout
    )

    // Pull-to-refresh reloads whatever page the WebView currently shows, not startUrl.
    swipeRefreshLayout.setOnRefreshListener {
        webView.reload()
    }

    state().webView = webView
    // configureWebView finds the WebView again by this tag, so both strings must stay equal.
    webView.tag = "defaultWebView"
    swipeRefreshLayout.addView(
        webView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )
    return swipeRefreshLayout
}

private fun configureWebView(
    webViewConfigurator: WebViewConfigurator,
    state: WebViewState,
    swipeRefreshLayoutWithWebView: SwipeRefreshLayout
) {
    // The factory always adds the tagged WebView, so this lookup succeeds; if it did not, !! would
    // throw.
    val webView = swipeRefreshLayoutWithWebView.findViewWithTag<WebView>("defaultWebView")!!
    ViewDetacher.detach(webView)
    webViewConfigurator.detach(webView)
    // Cleared so the state does not expose a WebView that is no longer shown.
    state.webView = null
}
