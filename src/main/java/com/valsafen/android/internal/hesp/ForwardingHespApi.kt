/*
 * Wraps a swappable HespApi: manifest, goLive and isLive calls go to the current context. One
 * internal listener, moved on each context swap, relays that context's events to the listeners
 * registered here.
 */
package com.valsafen.android.internal.hesp

import com.valsafen.android.api.hesp.HespApi
import org.json.JSONObject

/**
 * A [HespApi] that delegates to a replaceable current context and relays
 * the context's events to its own registered listeners.
 */
internal class ForwardingHespApi(context: HespApi) : HespApi {
    private val listeners = mutableListOf<HespApi.EventListener>()

    var currentContext: HespApi = context
        set(newContext) {
            if (newContext === field) {
                return
            }
            // Detach from the old context before attaching to the new one, so events arrive only
            // from the current context.
            field.removeEventListener(forwardingEventListener)
            field = newContext
            newContext.addEventListener(forwardingEventListener)
        }

    private val forwardingEventListener = object: HespApi.EventListener {
        override fun onGoLive() {
            listeners.forEach { it.onGoLive() }
        }

        override fun onLatencyRecoverySeek() {
            listeners.forEach { it.onLatencyRecoverySeek() }
        }
    }

    /**
     * The constructor value skips the setter, so the first registration happens here. It must
     * follow forwardingEventListener's declaration, which is still unset earlier.
     */
    init {
        context.addEventListener(forwardingEventListener)
    }

    /**
     * Later context swaps would attach the forwarder again.
     */
    fun destroy() {
        listeners.clear()
        currentContext.removeEventListener(forwardingEventListener)
    }

    override fun addEventListener(eventListener: HespApi.EventListener) {
        listeners.add(eventListener)
    }

    override fun getManifest(): JSONObject? {
        return currentContext.getManifest()
    }

    override fun goLive() {
        currentContext.goLive()
    }

    override fun isLive(): Boolean {
        return currentContext.isLive()
    }

    override fun removeEventListener(eventListener: HespApi.EventListener) {
        listeners.remove(eventListener)
    }
}
