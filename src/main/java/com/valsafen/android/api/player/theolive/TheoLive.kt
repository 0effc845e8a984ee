/*
 * Pairs a mutable authToken and a goLive() call with dispatching TheoLiveEvent instances.
 */
package com.valsafen.android.api.player.theolive

import com.valsafen.android.api.event.player.theolive.TheoLiveEvent

import com.valsafen.android.api.event.EventDispatcher

public interface TheoLive : EventDispatcher<TheoLiveEvent<*>> {
    public var authToken: String

    public fun goLive()
}
