// Written from its caller (InvisualMapScreen): the web view of a screen whose page the screen
// itself loads (LoadUrlLaunchedEffect), on BaseWebViewComponent with the screen's navigator as
// its configurator.
package com.dravono.apps.core.ui.web.composable

import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.web.WebViewNavigator
import com.dravono.apps.core.ui.web.WebViewState

@Composable
fun WebViewContent(
    url: String,
    webViewState: WebViewState,
    navigator: WebViewNavigator,
) {
    BaseWebViewComponent(
        startUrl = url,
        state = webViewState,
        webViewConfigurator = navigator,
    )
}
