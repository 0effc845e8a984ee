/*
 * Wraps a TheoLiveIntegration as the public TheoLive API. It re-dispatches the integration's
 * events to its own listeners, passes the auth token through in both directions, and delegates
 * goLive to the integration's hespApi.
 */
package com.valsafen.android.internal.theolive.player

import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.player.theolive.TheoLive
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.player.TheoLiveIntegration
import com.valsafen.android.api.event.player.theolive.TheoLiveEvent

class TheoLivePlayer(private val theoLive: TheoLiveIntegration) :
    EventDispatcherImpl<TheoLiveEvent<*>>(), TheoLive {

    /**
     * Runs once per instance, and the listener is never removed in this class.
     */
    init {
        // Forward every event of the integration to this dispatcher's listeners.
        theoLive.events.addAllEventListener(object : EventListener<TheoLiveEvent<*>> {
            override fun handleEvent(event: TheoLiveEvent<*>) {
                dispatchEvent(event)
            }
        })
    }

    /**
     * Holds no value of its own; every read and write goes straight to the integration.
     */
    override var authToken: String
        get() = theoLive.authToken
        set(value) {
            theoLive.authToken = value
        }

    override fun goLive() {
        theoLive.hespApi.goLive()
    }
}
