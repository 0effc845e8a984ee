/*
 * Turns listener registration on an EventDispatcher into coroutine flows. Each collection of
 * eventFlow registers one shared listener for every requested type and removes it when collection
 * stops. So nextEvent and nextEventIf stay registered only until the first matching event arrives.
 */
package com.valsafen.android.internal.event

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventDispatcher
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

private const val TAG = "EventDispatcher"

fun <E : Event<*>> EventDispatcher<in E>.eventFlow(vararg eventType: EventType<E>): Flow<E> =
        eventFlow(eventType.toSet())

suspend fun <E : Event<*>> EventDispatcher<in E>.nextEvent(vararg eventType: EventType<E>): E =
        eventFlow(*eventType).first()

suspend fun <E : Event<*>> EventDispatcher<in E>.nextEventIf(vararg eventType: EventType<E>, predicate: (E) -> Boolean): E =
        eventFlow(*eventType).first { predicate(it) }

fun <E : Event<*>> EventDispatcher<in E>.eventFlow(eventTypes: Set<EventType<out E>>): Flow<E> = channelFlow {
    val targetDispatcher = this@eventFlow
    // trySendBlocking can make the dispatching thread wait for buffer space and fails once the
    // channel is closed.
    val listener: EventListener<E> = EventListener<E> { event ->
        // Events that can no longer be delivered are dropped
        trySendBlocking(event).onFailure { }
    }
    eventTypes.forEach { targetDispatcher.addEventListener(it, listener) }
    // awaitClose keeps the producer suspended until collection is cancelled, then unregisters the
    // listener from every type.
    awaitClose { eventTypes.forEach { targetDispatcher.removeEventListener(it, listener) } }
}
