/*
 * Pairs one cached WebView with the Bundle kept alongside it.
 */
package app.webview

import android.os.Bundle

class WebViewEntry(
    val webView: MutableContextWebView,
    val bundle: Bundle,
)
