/*
 * Shows an assistant WebView borrowed from a pool. The factory obtains one for the url from the
 * event source, configures it and publishes it in webViewState, and onRelease returns it to the
 * pool and clears that reference. Loading progress flows from the chrome client into webViewState,
 * while the web client reads the state, start url and redirect callback through providers. Those
 * values are wrapped in rememberUpdatedState so the long-lived clients always see the latest
 * arguments after recomposition.
 */
package com.dravono.apps.feature.aiassistant

import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import com.dravono.apps.core.ui.web.LoadingState
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.createWebViewClient
import dagger.hilt.android.EntryPointAccessors
import app.webview2.ProgressFileChooserClient
import webutils.releaseAll

@Composable
fun AiAssistantCacheableWebViewComponent(
    url: String,
    webViewState: WebViewState,
    onRedirectUrl: (String) -> Unit,
) {
    val currentUrl by rememberUpdatedState(newValue = url)
    val currentWebViewState by rememberUpdatedState(newValue = webViewState)
    val currentRedirect by rememberUpdatedState(newValue = onRedirectUrl)
    // This is null when no activity hosts the composable, and then the requireNotNull calls below
    // throw.
    val context = LocalActivity.current

    val eventSource =
        remember {
            EntryPointAccessors
                .fromApplication(
                    requireNotNull(context).applicationContext,
                    AiAssistantEventSource::class.java,
                )
        }

    val flowConfigurator =
        remember {
            EntryPointAccessors
                .fromActivity(
                    requireNotNull(context),
                    AiAssistantEntryPoint::class.java,
                ).getScreenFlow()
        }

    AndroidView(
        factory = {
            eventSource
                .getEventSource()
                .obtain(it.applicationContext, currentUrl)
                .also { wv ->
                    // A cached web view that already shows this url needs no loading
                    if (wv.originalUrl == currentUrl) {
                        webViewState.state = LoadingState.Finished
                    }
                }.apply {
                    flowConfigurator.configureWebView(this)
                    invalidate()
                    webChromeClient =
                        ProgressFileChooserClient(
                            onProgressChanged = { newProgress ->
                                if (currentWebViewState.state is LoadingState.Finished) {
                                    return@ProgressFileChooserClient
                                }
                                currentWebViewState.state =
                                    LoadingState.Loading(newProgress / 100f)
                            },
                        )
                    webViewClient =
                        createWebViewClient(
                            webViewStateProvider = { currentWebViewState },
                            startUrlProvider = { currentUrl },
                            onRedirectedToUrlProvider = { currentRedirect },
                        )

                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // Publishes the view so code holding webViewState can reach it until onRelease
                    // sets it back to null.
                    currentWebViewState.webView = this
                }
        },
        onRelease = { webView ->
            webView.apply {
                // The view is released first, then handed to the flow configurator's
                // attachCallback, and only then recycled into the pool for a later obtain.
                releaseAll()
                flowConfigurator.attachCallback(this)
                eventSource.getEventSource().recycle(this)
                currentWebViewState.webView = null
            }
        },
    )
}
