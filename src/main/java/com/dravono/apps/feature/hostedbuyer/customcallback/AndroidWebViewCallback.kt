/*
 * Receives strings that page JavaScript posts through postMessage and passes them to a
 * WebViewCallbackBridge, built with the main dispatcher and a JSON converter for
 * WebViewMessageType. webViewMessage exposes the bridge's messages. @Keep stops shrinking from
 * removing or renaming members that JavaScript calls by name.
 */
package com.dravono.apps.feature.hostedbuyer.customcallback

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.core.ui.web.JsonMessageConverter
import com.dravono.apps.core.ui.web.WebViewCallbackBridge
import kotlinx.coroutines.flow.g0_2
import kotlinx.coroutines.CoroutineDispatcher

@Keep
class AndroidWebViewCallback(
    private val mainDispatcher: CoroutineDispatcher,
) {

    private val callback = WebViewCallbackBridge<WebViewMessageType>(
        mainDispatcher,
        JsonMessageConverter(WebViewMessageType.serializer()),
    )

    val webViewMessage: g0_2<WebViewMessageType>
        get() = callback.messages

    @Keep
    @JavascriptInterface
    fun postMessage(message: String) {
        callback.processMessage(message)
    }

}
