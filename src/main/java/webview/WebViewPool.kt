/*
 * Keeps at most one parked CachedWebView for reuse. obtain hands back the parked view when its
 * originalUrl equals the requested url, after moving it onto the caller's context and resuming it.
 * Otherwise obtain destroys any parked view and creates a new one. recycle parks a view after
 * pausing it, moving it to the application context and resetting its clients.
 */
package webview

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebViewClient

class WebViewPool {

    private var webView: CachedWebView? = null

    // Always return a new instance, if no cached webview or the cached one has a different URL
    fun obtain(context: Context, url: String): CachedWebView {
        val reusableWebView = webView
        return when {
            // When nothing is parked the left side is null and never equals the non-null url, so
            // the view is not reused.
            reusableWebView?.originalUrl == url -> {
                // The slot is cleared before the view is returned, so the same view is never
                // handed out twice.
                webView = null
                reusableWebView.apply {
                    mutableContextWrapper.baseContext = context
                    onResume()
                }
            }
            reusableWebView != null -> {
                webView = null
                reusableWebView.destroy()
                CachedWebView(MutableContextWrapper(context))
            }
            else -> {
                CachedWebView(MutableContextWrapper(context))
            }
        }
    }

    fun recycle(webView: CachedWebView) {
        // The !== check keeps a view that is already parked from being destroyed when it is
        // recycled again.
        this.webView?.takeIf { it !== webView }?.destroy()
        this.webView = webView
        webView.apply {
            onPause()
            // After this the parked view no longer refers to the caller's Context, only to the
            // application context.
            mutableContextWrapper.baseContext = context.applicationContext
            webChromeClient = null
            webViewClient = WebViewClient()
        }
    }
}
