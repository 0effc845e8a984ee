/*
 * Forwards JavaScript postMessage payloads to an AndroidWebViewCallback held only weakly, so this
 * bridge never keeps the callback alive.
 */
package com.dravono.apps.feature.aiassistant.cache

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import java.lang.ref.WeakReference

@Keep
class CachedWebViewJsBridge {
    private var callbackReference: WeakReference<AndroidWebViewCallback>? = null

    fun clearCallback() {
        callbackReference = null
    }

    @JavascriptInterface
    @Keep
    fun postMessage(payload: String) {
        // The payload is dropped when no callback is set, after clearCallback, or once the
        // callback has been garbage-collected.
        callbackReference?.get()?.postMessage(payload)
    }

    fun setCallback(callback: AndroidWebViewCallback) {
        this.callbackReference = WeakReference(callback)
    }
}
