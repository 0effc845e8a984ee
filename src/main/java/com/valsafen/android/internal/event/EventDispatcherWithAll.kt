package com.valsafen.android.internal.event

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventDispatcher
import com.valsafen.android.api.event.EventListener

/**
 * An [EventDispatcher] that also takes listeners for every event it dispatches.
 */
interface EventDispatcherWithAll<E : Event<*>> : EventDispatcher<E> {
    fun addAllEventListener(eventListener: EventListener<in E>)

    fun removeAllEventListener(eventListener: EventListener<in E>)

    fun dispatchEvent(event: E)
}
