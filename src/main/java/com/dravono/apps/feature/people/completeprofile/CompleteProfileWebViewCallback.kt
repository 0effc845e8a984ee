/*
 * Exposes postMessage to the page's JavaScript and hands each raw string to a bridge with a JSON
 * converter for the message types. The parsed results come out as webViewMessage.
 */
package com.dravono.apps.feature.people.completeprofile

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.core.ui.web.JsonMessageConverter
import com.dravono.apps.core.ui.web.WebViewCallbackBridge
import kotlinx.coroutines.CoroutineDispatcher

@Keep
class CompleteProfileWebViewCallback(
    mainDispatcher: CoroutineDispatcher,
) {
    private val callback =
        WebViewCallbackBridge(
            mainDispatcher = mainDispatcher,
            messageConverter = JsonMessageConverter(CompleteProfileWebViewMessageType.serializer()),
        )

    val webViewMessage = callback.messages

    @JavascriptInterface
    @Keep
    fun postMessage(message: String) {
        callback.processMessage(message)
    }
}
