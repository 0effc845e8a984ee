/*
 * Implements the HESP API over a Media3 player and a latency manager. It always reports live with
 * no manifest, relays recovery-seek events to its listeners, and goes live by seeking to infinity.
 * Construction registers with the latency manager; destroy unregisters and drops all listeners.
 */
package com.valsafen.android.internal.hesp

import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.internal.latency.LatencyManager2
import com.valsafen.android.internal.latency.Media3LatencyManagerEventListener
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import org.json.JSONObject

internal class HespApiImpl(
    private val player: Media3ContentPlayer,
    private val latencyManager: LatencyManager2
) : HespApi {
    private val listeners: MutableList<HespApi.EventListener> = mutableListOf()

    private val latencyManagerListener =
        object : Media3LatencyManagerEventListener() {
            override fun onLatencyRecoverySeek() {
                // Each listener gets onLatencyRecoverySeek through this method reference, in the
                // order it was added.
                HespApi.EventListener::onLatencyRecoverySeek.let { event ->
                    listeners.forEach {
                        event.invoke(it)
                    }
                }
            }
        }

    init {
        latencyManager.addEventListener(latencyManagerListener)
    }

    fun destroy() {
        latencyManager.removeEventListener(latencyManagerListener)
        listeners.clear()
    }

    override fun isLive(): Boolean = true

    override fun getManifest(): JSONObject? = null

    override fun addEventListener(eventListener: HespApi.EventListener) {
        // Nothing checks for duplicates, so a listener added twice is called twice, and -= removes
        // only one occurrence.
        listeners += eventListener
    }

    override fun removeEventListener(eventListener: HespApi.EventListener) {
        listeners -= eventListener
    }

    override fun goLive() {
        // An infinite current time seeks to the live edge
        player.currentTime = Double.POSITIVE_INFINITY

        // Listeners are notified only after the seek has been requested.
        listeners.forEach { it.onGoLive() }
    }
}
