/*
 * Receives console messages that page JavaScript posts as JSON strings, decodes each into a
 * ConsoleMessage2 and passes the outcome to the listener with the current planLink. The bind
 * methods can replace the scope, listener and link at any time. The scope is read when postMessage
 * is called, while the listener and link are read when its coroutine runs.
 */
package com.lannelio.fplan.lordaTra.debugHandlers

import android.webkit.JavascriptInterface
import web.bridge.WebViewBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lordaTra.model.ConsoleMessage as ConsoleMessage2
import app.fplan.model.LanneLioLink
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import app.plan.PlanListener
import app.util.JsonConfig

class ConsoleMessageHandler(
    planLink: LanneLioLink
) : WebViewBridge {

    private var planLink: LanneLioLink = planLink
    private var listener: PlanListener? = null
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    override fun bindScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun addListener(listener: PlanListener?) {
        this.listener = listener
    }

    override fun bindPlanLink(planLink: LanneLioLink) {
        this.planLink = planLink
    }

    @JavascriptInterface
    override fun postMessage(message: String?) {
        // JavaScript interface calls arrive on a WebView background thread, so decoding and
        // delivery run in the bound scope, which by default is the main thread.
        scope.launch {
            try {
                // A null message is reported the same way as a null decoding result
                val decoded = message?.let {
                    if (it.isBlank()) {
                        throw IllegalArgumentException("Input JSON string is null or blank")
                    }
                    JsonConfig.json.decodeFromString(
                        ConsoleMessage2.serializer(),
                        it
                    )
                } ?: throw IllegalArgumentException("LanneLioConsoleMessage decoded as null")

                listener?.onConsoleMessage(
                    Outcome.success(decoded),
                    planLink
                )

            } catch (e: Exception) {
                // Blank input, invalid JSON and a null message all end here as a PlanMessageError
                // failure; if no listener is set, the failure is dropped.
                listener?.onConsoleMessage(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }
}
