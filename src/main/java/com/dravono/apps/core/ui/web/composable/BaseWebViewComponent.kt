package com.dravono.apps.core.ui.web.composable

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewConfigurer as WebViewConfigurator
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.createWebViewClient
import app.webview2.ProgressFileChooserClient

/**
 * This composable display a WebView.
 *
 * @param startUrl the url handed to the WebView client, always read with its latest value
 * @param state holds the WebView and its loading state
 * @param webViewConfigurator attached when the WebView is created and detached when it is released
 * @param onRedirectUrl callback that is trigger when a redirection is detected
 * @param fileChooser used to override file selector, used by input html type file. Must return true if a file choosing is started/canceled by your code, and it will return the proper value to WebView onShowFileChooser callback.
 * @param onWebViewReady invoked with the WebView once it is created
 */
@Composable
fun BaseWebViewComponent(
    modifier: Modifier = Modifier,
    startUrl: String,
    state: WebViewState,
    webViewConfigurator: WebViewConfigurator,
    onRedirectUrl: (String) -> Unit = {},
    fileChooser: ((WebView, ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean)? = null,
    onWebViewReady: (WebView) -> Unit = {}
) {
    /**
     * The WebView callbacks read these through updated state so they always see the latest values.
     */
    val startUrlRef by rememberUpdatedState(startUrl)
    val stateRef by rememberUpdatedState(state)
    val fileChooserRef by rememberUpdatedState(fileChooser)
    // Wrapped so the client, which is created once, always calls the latest callback.
    val onRedirectUrlRef by rememberUpdatedState(onRedirectUrl)
    AndroidView(
        factory = { context ->
            createBaseWebView(
                context = context,
                onWebViewReady = onWebViewReady,
                webViewConfigurator = webViewConfigurator,
                state = { stateRef },
                startUrl = { startUrlRef },
                onRedirectUrl = { url -> onRedirectUrlRef(url) },
                fileChooser = { fileChooserRef }
            )
        },
        onRelease = { webView ->
            onPageReady(webView, stateRef, webViewConfigurator)
        },
        modifier = modifier.fillMaxSize(),
    )
}

private fun createBaseWebView(
    context: Context,
    onWebViewReady: (WebView) -> Unit,
    webViewConfigurator: WebViewConfigurator,
    state: () -> WebViewState,
    startUrl: () -> String,
    onRedirectUrl: (String) -> Unit,
    fileChooser: () -> ((WebView, ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean)?
): WebView {
    // There is no pull-to-refresh here, so no layout is passed. onWebViewReady receives the
    // WebView after it has been registered in the state.
    return createWebView(
        context = context,
        webViewConfigurator = webViewConfigurator,
        stateProvider = state,
        startUrlProvider = startUrl,
        onRedirectUrl = onRedirectUrl,
        fileChooserProvider = fileChooser,
        swipeRefreshLayout = null
    ).also(onWebViewReady)
}

fun createWebView(
    context: Context,
    webViewConfigurator: WebViewConfigurator,
    stateProvider: () -> WebViewState,
    startUrlProvider: () -> String,
    onRedirectUrl: (String) -> Unit,
    fileChooserProvider: () -> ((WebView, ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean)?,
    swipeRefreshLayout: SwipeRefreshLayout?
): WebView {
    val webView = WebView(context)
    // The WebView is the AndroidView root itself, so it must fill its parent directly.
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    webViewConfigurator.attach(webView)
    webView.invalidate()
    // Progress is stored as a fraction, so 75 becomes 0.75f, and it never overwrites Finished.
    // Without a fileChooser the callback returns false, so this code does not handle the file
    // request.
    webView.webChromeClient = ProgressFileChooserClient(
        onProgressChanged = { progress ->
            //handle progress
            val state = stateProvider()
            if (state.state !is LoadingState.Finished) {
                state.state = LoadingState.Loading(progress / 100f)
            }
        },
        onShowFileChooser = { view, filePathCallback, fileChooserParams ->
            fileChooserProvider()?.invoke(view, filePathCallback, fileChooserParams) ?: false
        }

    )
    // createWebViewClient takes the redirect callback as a provider, so the callback is wrapped in
    // a lambda that returns it.
    webView.webViewClient = createWebViewClient(
        webViewStateProvider = stateProvider,
        startUrlProvider = startUrlProvider,
        onRedirectedToUrlProvider = { onRedirectUrl },
        swipeRefreshLayout = swipeRefreshLayout
    )

    // Other composables, such as WebViewUrlLoader, reach the WebView through the state; it is
    // cleared again on release.
    stateProvider().webView = webView
    return webView
}


private fun onPageReady(
    webView: WebView,
    state: WebViewState,
    webViewConfigurator: WebViewConfigurator
) {
    // Runs when the view is released: the configurator lets go of the WebView and the state stops
    // exposing it.
    webViewConfigurator.detach(webView)
    state.webView = null
}
