package com.dravono.apps.android.ui.observer

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the RTM community and event context observers together.
 */
class ContextObserverGroup(
    private val communityContextObserver: RtmCommunityContextObserver,
    private val eventContextObserver: RtmEventContextObserver,
) {
    /**
     * Both observers launch in this one scope, so cancelling it stops both collections.
     */
    fun start(coroutineScope: CoroutineScope) {
        communityContextObserver.start(coroutineScope)
        eventContextObserver.start(coroutineScope)
    }
}
