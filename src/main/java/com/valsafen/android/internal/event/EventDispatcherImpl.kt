/*
 * Delivers events to listeners registered for one event type and to listeners that receive every
 * event. dispatchEvent posts delivery to the given Looper, the main one by default, so listeners
 * run on that thread, while dispatchEventSync runs them on the caller's thread. Type-specific
 * listeners run before all-event listeners, each in the order they were added. Copy-on-write lists
 * let listeners be added or removed during a dispatch without changing that pass.
 */
package com.valsafen.android.internal.event

import android.os.Handler
import android.os.Looper
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class EventDispatcherImpl<E : Event<*>>(looper: Looper = Looper.getMainLooper()) : EventDispatcherWithAll<E> {

    private val eventMap = ConcurrentHashMap<EventType<*>, CopyOnWriteArrayList<EventListener<*>>>()
    private val allEventListeners = CopyOnWriteArrayList<EventListener<*>>()
    private val handler: Handler = Handler(looper)

    override fun addAllEventListener(eventListener: EventListener<in E>) {
        allEventListeners.add(eventListener)
    }

    override fun <T : E> addEventListener(eventType: EventType<T>, eventListener: EventListener<in T>) {
        // The list is created the first time a type is registered, and adding the same listener
        // twice makes it run twice per event.
        val list = eventMap.getOrPut(eventType) { CopyOnWriteArrayList() }
        list.add(eventListener)
    }

    override fun dispatchEvent(event: E) {
        handler.post {
            dispatchEventSync(event)
        }
    }

    fun dispatchEventSync(event: E) {
        // A type with no registered listeners gives null and is skipped.
        eventMap.getOrElse(event.type) { null }?.forEach { handler ->
            (handler as EventListener<E>).handleEvent(event)
        }
        allEventListeners.forEach { handler ->
            (handler as EventListener<E>).handleEvent(event)
        }
    }

    override fun removeAllEventListener(eventListener: EventListener<in E>) {
        allEventListeners.remove(eventListener)
    }

    fun removeAllEventListeners() {
        eventMap.clear()
        allEventListeners.clear()
    }

    override fun <T : E> removeEventListener(eventType: EventType<T>, eventListener: EventListener<in T>) {
        // Removes only the first matching entry, and an unregistered type does nothing.
        eventMap[eventType]?.remove(eventListener)
    }
}
