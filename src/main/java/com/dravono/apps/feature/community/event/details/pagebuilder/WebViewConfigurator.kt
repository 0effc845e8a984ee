/*
 * Prepares a WebView before use: it first makes sure the shared web setup has run, then enables
 * JavaScript and DOM storage, blocks file access, lets this view accept third-party cookies and
 * finally syncs the default cookie.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import app.webcookie.CookieSyncer
import com.dravono.apps.core.ui.web.WebViewInitializer

class WebViewConfigurator(
    private val applicationContext: Context,
    private val webTokenCookieManager: CookieSyncer
) {
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        WebViewInitializer.ensureInitialized(applicationContext)

        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }
        // CookieManager is process-wide; only the third-party setting applies to this view.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        webTokenCookieManager.syncDefaultCookie()
    }
}
