/*
 * Prepares a WebView for the map. attach initializes WebView support, enables JavaScript and DOM
 * storage, turns off file access and overscroll, and registers the callback under a fixed
 * JavaScript name. detach removes that name again, so the two calls are meant to be paired on the
 * same WebView.
 */
package com.dravono.apps.maps.invisual

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.dravono.apps.core.ui.web.WebViewConfigurer
import com.dravono.apps.core.ui.web.WebViewInitializer

class InvisualWebViewConfigurator(
    private val applicationContext: Context,
    private val invisualWebViewCallback: InvisualWebViewCallback,
) : WebViewConfigurer {
    override fun attach(webView: WebView) {
        WebViewInitializer.ensureInitialized(applicationContext)

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }

        webView.overScrollMode = View.OVER_SCROLL_NEVER
        // Page scripts reach InvisualWebViewCallback as window.nativeApp, and detach must remove
        // the same name.
        webView.addJavascriptInterface(invisualWebViewCallback, JAVASCRIPT_INTERFACE_NAME)
    }

    override fun detach(webView: WebView) {
        webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME)
    }

    private companion object {
        private const val JAVASCRIPT_INTERFACE_NAME = "nativeApp"
    }
}
