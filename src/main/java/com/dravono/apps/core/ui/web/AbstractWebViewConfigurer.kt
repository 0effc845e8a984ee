/*
 * Base WebView setup for configurers: attach enables JavaScript and DOM storage, blocks file
 * access, registers the optional JavaScript interface, accepts third-party cookies and syncs the
 * default cookie, while detach removes that interface again.
 */
package com.dravono.apps.core.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import app.webcookie.CookieSyncer

abstract class AbstractWebViewConfigurer(
    private val applicationContext: Context,
    private val webTokenCookieManager: CookieSyncer,
    private val javascriptInterface: JavascriptInterfaceBinding<*>? = null
) : WebViewConfigurer {

    override fun detach(webView: WebView) {
        // Removal goes by the binding's name, so it has to match the name used in
        // addJavascriptInterface during attach.
        javascriptInterface?.let { webView.removeJavascriptInterface(it.name) }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun attach(webView: WebView) {
        WebViewInitializer.ensureInitialized(applicationContext)

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }

        javascriptInterface?.let {
            webView.addJavascriptInterface(it.interfaceInstance, it.name)
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webTokenCookieManager.syncDefaultCookie()
    }

}
