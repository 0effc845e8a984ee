/*
 * Converts raw messages from the web page and republishes them as a shared flow on the main
 * dispatcher; messages the converter rejects are discarded before any coroutine starts.
 */
package com.dravono.apps.core.ui.web

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WebViewCallbackBridge<T>(
    mainDispatcher: CoroutineDispatcher,
    private val messageConverter: MessageConverter<T>
) {

    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    private val mutableMessages = MutableSharedFlow<T>()

    val messages = mutableMessages.asSharedFlow()

    fun processMessage(message: String) {
        val webViewMessageType = messageConverter.convert(message) ?: return
        // The flow has no replay or buffer, so a message emitted while nothing collects is lost.
        scope.launch {
            mutableMessages.emit(webViewMessageType)
        }
    }

}
