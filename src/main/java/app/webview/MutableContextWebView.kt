/*
 * WebView built on a MutableContextWrapper, exposed so that its base context can be swapped.
 */
package app.webview

import android.content.MutableContextWrapper
import android.webkit.WebView

class MutableContextWebView(val mutableContextWrapper: MutableContextWrapper) :
    WebView(mutableContextWrapper)
