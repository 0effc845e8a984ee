package com.valsafen.android.api.hesp

import org.json.JSONObject

/**
 * Controls of a low-latency (HESP) stream.
 */
interface HespApi {
    fun addEventListener(eventListener: EventListener)

    fun removeEventListener(eventListener: EventListener)

    /**
     * Jumps to the live edge.
     */
    fun goLive()

    fun isLive(): Boolean

    fun getManifest(): JSONObject?

    interface EventListener {
        fun onGoLive() {}

        fun onLatencyRecoverySeek() {}
    }
}
