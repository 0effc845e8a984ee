package com.lannelio.fplan.ui

import android.webkit.JavascriptInterface
import app.plan.MessageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * JavaScript interface the plan page answers the readiness query through. Messages arrive on a
 * WebView thread and are handed to the listener on [scope].
 */
internal class LanneLioMessageHandler(
    private val listener: MessageListener,
    private val scope: CoroutineScope,
) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        scope.launch { listener.onMessage(message.orEmpty()) }
    }
}
