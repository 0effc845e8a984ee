/*
 * Receives raw event strings pushed from the map page's JavaScript and exposes them as a Flow of
 * MapEvent. Parsing and emission are delegated to WebViewCallbackBridge, which uses the given
 * parser and dispatcher.
 */
package com.dravono.apps.maps.invisual

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.core.ui.web.WebViewCallbackBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Keep
class InvisualWebViewCallback(
    private val mainDispatcher: CoroutineDispatcher,
    messageConverter: WebViewMessageParser,
) {
    private val callback = WebViewCallbackBridge(mainDispatcher, messageConverter)

    val webViewMessage: Flow<MapEvent>
        get() = callback.messages

    @JavascriptInterface
    @Keep
    fun pushEventsFromMap(event: String) {
        callback.processMessage(event)
    }
}
