/*
 * Adapts WebViewClient to lambdas supplied at construction. Page start and finish forward only the
 * URL, both error hooks forward the view, request and error, and the URL-override decision is left
 * wholly to a predicate.
 */
package app.webview2

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CallbackWebViewClient(
        private val onReceivedHttpError: (
                WebView,
                WebResourceRequest,
                WebResourceResponse,
        ) -> Unit,
        private val onReceivedError: (WebView,
                WebResourceRequest,
                WebResourceError,
        ) -> Unit,
        private val onPageFinished: (url: String) -> Unit,
        private val onPageStarted: (url: String) -> Unit,
        private val shouldOverrideUrlLoading: (WebResourceRequest) -> Boolean,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // The base call runs before the lambda, so default handling happens first.
        super.onPageFinished(view, url)
        onPageFinished.invoke(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted.invoke(url)
    }

    override fun onReceivedError(view: WebView,
                                 request: WebResourceRequest,
                                 error: WebResourceError) {
        super.onReceivedError(view, request, error)
        onReceivedError.invoke(view, request, error)
    }

    /**
     * The WebView reports only responses with an HTTP error status here, not network failures,
     * which go to onReceivedError.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        onReceivedHttpError.invoke(view, request, errorResponse)
    }

    /**
     * Super is not called, so the predicate alone decides: true stops the WebView from loading the
     * URL, and false lets it load normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading.invoke(request)
    }
}
