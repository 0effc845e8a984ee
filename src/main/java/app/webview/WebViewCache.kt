package app.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Holder for live [WebView] instances and their state bundles, keyed by string.
 */
class WebViewCache {
    private val entries = mutableMapOf<String, WebViewEntry>()

    /**
     * Resets the state of a WebView to a clean default, detaching it from any Activity context.
     */
    private fun resetWebView(webView: MutableContextWebView) {
        webView.onPause()
        // Rebinds to the application context so that a cached WebView does not keep the previous
        // Activity reachable.
        webView.mutableContextWrapper.baseContext = webView.mutableContextWrapper.baseContext.applicationContext // Set to App context
        webView.webChromeClient = null
        webView.webViewClient = WebViewClient()
    }

    /**
     * Retrieves and removes the entry for [key] from the cache.
     *
     * @return The [WebViewEntry] associated with the identifier, or null if there is none.
     */
    private fun removeEntry(key: String): WebViewEntry? =
        entries.remove(key)

    fun acquire(key: String, context: Context): WebViewEntry {
        // Removing the entry here hands ownership to the caller until it calls store, so a second
        // acquire for the same key gets a new WebView.
        val existing = removeEntry(key)
        return if (existing != null) {
            // Binds the reused WebView to the new context before resuming it.
            existing.webView.mutableContextWrapper.baseContext = context
            existing.webView.onResume()
            existing
        } else {
            val mutableContextWrapper = MutableContextWrapper(context)

            WebViewEntry(
                webView = MutableContextWebView(mutableContextWrapper),
                bundle = Bundle(),
            )
        }
    }


    /**
     * Removes the entry for [key] from the cache and destroys its WebView.
     */
    fun release(key: String) {
        val entry = removeEntry(key)

        // Does nothing for unknown keys, and an acquired entry that has not been stored is not
        // destroyed here.
        entry?.webView?.destroy()
    }

    /**
     * Stores a [WebViewEntry] into the cache, overwriting any previous entry with the same key.
     */
    fun store(key: String, entry: WebViewEntry) {
        // Overwriting a key does not destroy the WebView of the previous entry.
        entries[key] = entry

        resetWebView(entry.webView)
    }
}
