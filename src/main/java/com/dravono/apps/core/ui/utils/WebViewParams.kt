/*
 * Holds the options for showing a web page: where its title comes from, whether the
 * external-browser action and pull-to-refresh are on, and an optional context and cache policy.
 */
package com.dravono.apps.core.ui.utils

import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import app.model.FetchPolicy

data class WebViewParams(
    val titleMode : WebViewTitleSource = WebViewTitleSource.FromPage,
    val showOpenInExternalBrowserAction: Boolean = true,
    val webViewContext: WebViewContext? = null,
    val webViewLoadingCacheMode: FetchPolicy? = null,
    val enablePullToRefresh: Boolean = true
)
