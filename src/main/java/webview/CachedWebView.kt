/*
 * A WebView built on a MutableContextWrapper, so its base context can be swapped while the view is
 * reused. It keeps one JavaScript bridge per name. After the first attachCallback for a name,
 * later calls only replace that bridge's callback. clearBridge removes the callback but leaves the
 * bridge registered.
 */
package webview

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.webkit.WebView
import com.dravono.apps.feature.aiassistant.cache.CachedWebViewJsBridge
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback

@SuppressLint("ViewConstructor")
class CachedWebView(mutableContextWrapper: MutableContextWrapper) : WebView(mutableContextWrapper) {

    val mutableContextWrapper: MutableContextWrapper = mutableContextWrapper

    private val bridges = mutableMapOf<String, CachedWebViewJsBridge>()

    fun clearBridge(name: String) {
        // A name with no bridge does nothing.
        bridges[name]?.clearCallback()
    }

    fun attachCallback(observer: AndroidWebViewCallback, name: String) {
        // A bridge is registered with the WebView only once per name and then reused
        if (bridges[name] == null) {
            val newBridge = CachedWebViewJsBridge().also {
                addJavascriptInterface(it, name)
            }
            bridges[name] = newBridge
        }
        bridges[name]!!.setCallback(observer)
    }
}
