/*
 * Adapts WebChromeClient so loading progress goes to a required lambda and file-chooser requests
 * go to an optional one.
 */
package app.webview2

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressFileChooserClient(
        private val onProgressChanged: (Int) -> Unit,
        private val onShowFileChooser: (
                (
                WebView,
                ValueCallback<Array<Uri>>,
                FileChooserParams,
        ) -> Boolean)? =
                null,
) : WebChromeClient() {

    /**
     * Progress is the WebView's 0–100 value; super is not called.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }

    override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
    ): Boolean {

        // With a handler, its result is returned directly; true means it has taken the callback
        // and must invoke it, while without a handler the base default applies.
        onShowFileChooser?.let {
            return it(webView, filePathCallback, fileChooserParams)
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
