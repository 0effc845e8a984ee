/*
 * Prepares a CachedWebView for the assistant page. configureWebView first runs
 * WebViewInitializer.ensureInitialized, then turns on JavaScript and DOM storage and turns off
 * file access. It then passes the wrapped AndroidWebViewCallback to the web view under the
 * binding's name, allows third-party cookies for that view and finally syncs the default cookie.
 */
package com.dravono.apps.feature.aiassistant

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import app.webcookie.CookieSyncer
import com.dravono.apps.core.ui.web.JavascriptInterfaceBinding
import com.dravono.apps.core.ui.web.WebViewInitializer
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import webview.CachedWebView

class AiAssistantWebViewConfigurator(
    applicationContext: Context,
    webTokenCookieManager: CookieSyncer,
    androidWebViewCallback: AndroidWebViewCallback,
) {
    private val context = applicationContext
    private val cookieManager = webTokenCookieManager
    /**
     * One binding supplies both the callback instance and its name, so both methods use the same
     * bridge name.
     */
    private val callbackHolder = JavascriptInterfaceBinding(interfaceInstance = androidWebViewCallback)

    fun attachCallback(webView: CachedWebView) {
        webView.clearBridge(callbackHolder.name)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: CachedWebView) {
        WebViewInitializer.ensureInitialized(context)

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }

        webView.attachCallback(
            observer = callbackHolder.interfaceInstance,
            name = callbackHolder.name
        )

        // Third-party cookies are off by default for a WebView, so this view needs them turned on
        // explicitly.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        cookieManager.syncDefaultCookie()
    }
}
