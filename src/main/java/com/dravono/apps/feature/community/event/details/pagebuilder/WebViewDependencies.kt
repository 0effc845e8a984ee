/*
 * Gives its implementers a WebViewConfigurator and a WebViewCache.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import app.webview.WebViewCache

interface WebViewDependencies {
    val webViewConfigurator: WebViewConfigurator
    val webViewCache: WebViewCache
}
