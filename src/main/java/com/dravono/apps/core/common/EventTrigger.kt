/*
 * Lets any thread fire a payload-free signal that collectors of events receive, without emit ever
 * suspending.
 */
package com.dravono.apps.core.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Thread-safe trigger for events which do not require information.
 */
class EventTrigger {
    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit always succeed; with no replay, signals
     * fired while nobody collects are lost.
     */
    private val mutableEvents =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    fun emit() {
        mutableEvents.tryEmit(Unit)
    }
}
