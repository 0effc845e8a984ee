/*
 * Pairs WebView setup in attach with teardown in detach.
 */
package com.dravono.apps.core.ui.web

import android.webkit.WebView

interface WebViewConfigurer {

    fun attach(webView: WebView)

    fun detach(webView: WebView)

}
