package com.dravono.apps.feature.videos.base

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import app.webcookie.CookieApplier
import video.IframeVideo

/**
 * Helpers partagés pour la configuration de la WebView.
 */
object WebViewHelper {

    private fun buildScript(method: String): String {
        // For example, "fullscreen()" becomes "javascript:fullscreen();", which loadUrl runs in
        // the current page.
        return "javascript:$method;"
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView) {
        // Clearing history and cache and stopping any load means a WebView configured again starts
        // without earlier page state.
        webView.clearHistory()
        webView.clearCache(true)
        webView.stopLoading()

        webView.settings.javaScriptEnabled = true
        // This lets the page start media without a gesture inside the WebView.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.domStorageEnabled = true
    }

    fun fullscreenScript() : String {
        return buildScript("fullscreen()")
    }

    fun exitFullscreenScript() : String {
        return buildScript("exitFullscreen()")
    }

    /**
     * Autorise les cookies tiers et applique le cookie de la vidéo, s'il y en a un.
     */
    fun loadCookies(webView: WebView, videoType: IframeVideo) {
        // With no cookie, the third-party cookie setting is left unchanged and nothing is applied.
        val cookie = videoType.cookie ?: return
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieApplier().applyCookie(cookie)
    }
}
