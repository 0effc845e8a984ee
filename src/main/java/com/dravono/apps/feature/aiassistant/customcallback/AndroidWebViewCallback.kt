/*
 * Receives JSON strings from WebView JavaScript and decodes them into WebViewMessageType values
 * through a WebViewCallbackBridge, which exposes them as a stream for observers.
 */
package com.dravono.apps.feature.aiassistant.customcallback

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.core.ui.web.JsonMessageConverter
import com.dravono.apps.core.ui.web.WebViewCallbackBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.g0_2

@Keep
class AndroidWebViewCallback(
    mainDispatcher: CoroutineDispatcher,
) {
    private val callback =
        WebViewCallbackBridge(
            mainDispatcher = mainDispatcher,
            messageConverter = JsonMessageConverter(WebViewMessageType.serializer()),
        )

    val webViewMessage: g0_2<WebViewMessageType>
        get() = callback.messages

    @JavascriptInterface
    @Keep
    fun postMessage(message: String) {
        callback.processMessage(message)
    }
}
