/*
 * Does the same work as the console handler, but for window errors: a JSON string posted by page
 * JavaScript is decoded into a LanneLioWindowError and reported through listener.onError. The link
 * sent is the one bound when the coroutine runs. Only calls made after bindScope use the new
 * scope.
 */
package com.lannelio.fplan.lordaTra.debugHandlers

import android.webkit.JavascriptInterface
import web.bridge.WebViewBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lordaTra.model.LanneLioWindowError
import app.fplan.model.LanneLioLink
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import app.plan.PlanListener
import app.util.JsonConfig

class WindowOnErrorHandler(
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
        // The scope is read at this point, so a message posted before bindScope runs on the
        // default main-thread scope even if a scope is bound later.
        scope.launch {
            try {
                // A null message is reported the same way as a null decoding result
                val decoded = message?.let {
                    if (it.isBlank()) {
                        throw IllegalArgumentException("Input JSON string is null or blank")
                    }
                    JsonConfig.json.decodeFromString(
                        LanneLioWindowError.serializer(),
                        it
                    )
                } ?: throw IllegalArgumentException("LanneLioWindowError decoded as null")

                listener?.onError(
                    Outcome.success(decoded),
                    planLink
                )

            } catch (e: Exception) {
                // Any exception from the blank check or from decoding becomes a failed Outcome
                // holding a PlanMessageError, and it is not rethrown.
                listener?.onError(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }
}
