package com.valsafen.android.api.event

/**
 * Something that dispatches events to listeners registered per event type.
 */
interface EventDispatcher<E : Event<*>> {
    fun <T : E> addEventListener(eventType: EventType<T>, eventListener: EventListener<in T>)

    fun <T : E> removeEventListener(eventType: EventType<T>, eventListener: EventListener<in T>)
}
