package com.lannelio.fplan.ui

import android.webkit.JavascriptInterface
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * JavaScript interface for the plan callbacks an app subscribes to by event name: the page posts
 * the event name and its JSON, and the handler registered for that name gets the JSON on [scope].
 */
internal class CustomMessageHandlerBridge(private val scope: CoroutineScope) {
    private val handlers = ConcurrentHashMap<String, (String) -> Unit>()

    fun setHandler(eventName: String, handler: ((String) -> Unit)?) {
        if (handler == null) handlers.remove(eventName) else handlers[eventName] = handler
    }

    /** The event names that have a handler. */
    fun callbackNames(): Set<String> = handlers.keys.toSet()

    @JavascriptInterface
    fun postMessage(callbackName: String?, message: String?) {
        val name = callbackName ?: return
        val handler = handlers.entries.firstOrNull { app.debug.MapBridgeCommand.callbackName(it.key) == name }?.value ?: return
        scope.launch { handler(message.orEmpty()) }
    }

    fun clear() {
        handlers.clear()
    }
}
