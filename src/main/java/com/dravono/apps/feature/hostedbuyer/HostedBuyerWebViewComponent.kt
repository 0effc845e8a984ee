/*
 * Shows the hosted buyer page in a web view, takes its URL from the view model's state, and sends
 * back presses to the web history before the view model. The web view configurator comes from the
 * activity's Hilt entry point. It is looked up once and remembered across recompositions.
 * SimpleWebViewComponent and WebViewUrlLoader get the same WebViewState and the same URL, with the
 * URL passed as startUrl to one and url to the other.
 */
package com.dravono.apps.feature.hostedbuyer

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.web.WebViewState
import com.dravono.apps.core.ui.web.composable.SimpleWebViewComponent
import com.dravono.apps.core.ui.web.composable.WebViewUrlLoader
import com.dravono.apps.core.ui.web.rememberWebViewState
import dagger.hilt.android.EntryPointAccessors

@Composable
fun HostedBuyerWebViewComponent(
    viewModel: HostedBuyerViewModel,
) {
    val webViewState = rememberWebViewState()
    val screenState by viewModel.state.collectAsState()
    val context = LocalActivity.current
    val webViewModel = remember {
        // LocalActivity is null outside an activity, and the entry point lookup needs a real
        // activity, so this throws instead.
        requireNotNull(context)
        EntryPointAccessors.fromActivity(
            context,
            HostedBuyerWebViewEntryPoint::class.java
        ).getWebViewModel()
    }

    // Because this is always enabled, system back never reaches the default handling while this is
    // composed.
    BackHandler(enabled = true) {
        handleBackPress(webViewState, viewModel)
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
    ) {
        SimpleWebViewComponent(
            state = webViewState,
            webViewConfigurator = webViewModel,
            startUrl = screenState.getUrl(),
        )
        WebViewUrlLoader(
            url = screenState.getUrl(),
            webViewState = webViewState,
        )
    }
}

private fun handleBackPress(
    webViewState: com.dravono.apps.core.ui.web.WebViewState,
    viewModel: HostedBuyerViewModel
) {
    val webView = webViewState.webView
    // A web view that has not been created yet, or has no history left, gives the back event to
    // the view model.
    if (webView != null && webView.canGoBack()) {
        webView.goBack()
    } else {
        viewModel.onBackPressed()
    }
}
