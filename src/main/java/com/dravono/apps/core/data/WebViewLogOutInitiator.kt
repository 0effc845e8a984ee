package com.dravono.apps.core.data

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/**
 * Handles logout initiation within app webviews so web sessions can be signed out as well.
 *
 * The logout URL returned by the backend is loaded once in a WebView and the flow waits until
 * [WebViewClient.onPageFinished] is reached or the timeout expires.
 */
class WebViewLogOutInitiator internal constructor(
    private val applicationContext: Context,
    val mainDispatcher: CoroutineDispatcher,
) {

    private companion object {
        private val WEB_VIEW_TIMEOUT = 5.seconds
    }

    /**
     * The timeout wraps the main-thread work; on expiry the coroutine is cancelled, which runs
     * invokeOnCancellation and destroys the WebView.
     */
    suspend fun loadUrlWithTimeout(url: String) = withTimeout(WEB_VIEW_TIMEOUT) {
        // Android requires a WebView to be created and used on the main thread.
        withContext(mainDispatcher) { loadUrlAndAwaitFinish(url) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private suspend fun loadUrlAndAwaitFinish(url: String) = suspendCancellableCoroutine<Unit> { continuation ->
        var isDestroyed = false
        val webView = WebView(applicationContext)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        continuation.invokeOnCancellation {
            if (!isDestroyed) {
                webView.onPause()
                webView.destroy()
                isDestroyed = true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isDestroyed) {
                    webView.onPause()
                    webView.destroy()
                    isDestroyed = true
                }
                // Resumes only after the WebView is released.
                continuation.resume(Unit)
            }
        }

        webView.loadUrl(url)
    }
}
